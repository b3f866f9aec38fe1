// Stands in for Forge's GuiConfig: holds a config screen's entries; nothing is drawn.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
	public final List<IConfigElement> mConfigElements;
	public final String mModID;
	public final String mTitle;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
			boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		// Parent and restart flags are ignored here; Forge's GuiConfig keeps them.
		mConfigElements = configElements;
		mModID = modID;
		mTitle = title;
	}

	// The path relative to the game folder, the current one
	public static String getAbridgedConfigPath(String path) {
		String gameFolder = new File("").getAbsolutePath() + File.separator;
		return path.startsWith(gameFolder) ? path.substring(gameFolder.length()) : path;
	}

	// The Done button: tells the mod that its config changed
	public void onDone() {
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(mModID));
	}
}
