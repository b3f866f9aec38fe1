// Stands in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
}
