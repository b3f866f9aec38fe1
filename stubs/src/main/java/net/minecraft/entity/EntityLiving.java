// Stands in for Minecraft's EntityLiving.
package net.minecraft.entity;

public abstract class EntityLiving {
}
