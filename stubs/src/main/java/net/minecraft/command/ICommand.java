// Stands in for Minecraft's ICommand.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable {
	// Name
	String func_71517_b();

	// Usage text
	String func_71518_a(ICommandSender sender);

	// Aliases
	List func_71514_a();

	// Runs the command
	void func_71515_b(ICommandSender sender, String[] args);

	// Whether the sender may run it
	boolean func_71519_b(ICommandSender sender);

	// Tab completions
	List func_71516_a(ICommandSender sender, String[] args);

	// Whether the argument at this index is a player name
	boolean func_82358_a(String[] args, int index);
}
