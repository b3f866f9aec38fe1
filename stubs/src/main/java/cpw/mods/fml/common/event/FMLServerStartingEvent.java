// Stands in for Forge's FMLServerStartingEvent.
package cpw.mods.fml.common.event;

import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
	private final List<ICommand> mServerCommands;

	public FMLServerStartingEvent(List<ICommand> serverCommands) {
		mServerCommands = serverCommands;
	}

	/**
	 * Only appends here; Forge hands it to the server's command handler.
	 */
	public void registerServerCommand(ICommand command) {
		mServerCommands.add(command);
	}
}
