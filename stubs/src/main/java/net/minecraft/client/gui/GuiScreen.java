// Stands in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

public class GuiScreen {
}
