// Stands in for Forge's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File mConfigFile;

	public FMLPreInitializationEvent(File configFile) {
		mConfigFile = configFile;
	}

	public File getSuggestedConfigurationFile() {
		return mConfigFile;
	}
}
