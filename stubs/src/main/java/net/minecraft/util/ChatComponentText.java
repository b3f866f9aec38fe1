// Stands in for Minecraft's ChatComponentText.
package net.minecraft.util;

public class ChatComponentText {
	private final String mText;

	public ChatComponentText(String text) {
		mText = text;
	}

	public String getUnformattedText() {
		return mText;
	}
}
