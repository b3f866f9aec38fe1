// Stands in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {
	// Sends the sender a chat message
	void func_145747_a(ChatComponentText message);

	// Whether the sender holds this permission level
	boolean func_70003_b(int level, String command);
}
