/*
 * Builds the mod's in-game config screen from the shared Configuration held by LiveWithoutMobs,
 * and titles it with the file's abridged path.
 */
package io.github.velrato;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;

public class GuiLWMConfig extends GuiConfig {

	public GuiLWMConfig(GuiScreen parentScreen) {
		super(parentScreen, getConfigurations(), LiveWithoutMobs.MODID, false, false,
				GuiConfig.getAbridgedConfigPath(LiveWithoutMobs.sConfig.toString()));
	}

	private static List<IConfigElement> getConfigurations() {
		List<IConfigElement> configCategories = new ArrayList<IConfigElement>();

		// General properties are added one by one at the top level, while spawn-filter stays a
		// single entry that opens as its own sub-screen.
		configCategories
				.addAll(new ConfigElement(LiveWithoutMobs.sConfig.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements());
		configCategories.add(new ConfigElement(LiveWithoutMobs.sConfig.getCategory("spawn-filter")));

		return configCategories;
	}
}
