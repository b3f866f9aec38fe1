/*
 * Hands the mod list a screen class, not a screen: the caller builds it through a public
 * constructor taking the parent GuiScreen, so GuiLWMConfig must keep that constructor.
 */
package io.github.velrato;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Opens GuiLWMConfig from the mod list; the mod has no runtime options.
 */
public class LWMGuiFactory implements IModGuiFactory {

	/**
	 * Nothing to set up; the factory keeps no state between calls.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return GuiLWMConfig.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		return null;
	}
}
