// Stands in for Forge's IModGuiFactory, which the game calls on each mod's config screen factory.
package cpw.mods.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
	void initialize(Minecraft minecraftInstance);

	Class<? extends GuiScreen> mainConfigGuiClass();

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

	/**
	 * Empty here, unlike Forge's, which holds parent and child names.
	 */
	public static class RuntimeOptionCategoryElement {
	}

	public interface RuntimeOptionGuiHandler {
	}
}
