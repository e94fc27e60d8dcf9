// Stand-in for the Spigot 1.8.8 server (not real Minecraft server code): a chat text, read from its JSON form.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/** Reads the "text" of a JSON chat component. */
		public static IChatBaseComponent a(String json) {
			// Only the top "text" is kept; extras and styling are dropped, unlike the server's
			// serializer.
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
