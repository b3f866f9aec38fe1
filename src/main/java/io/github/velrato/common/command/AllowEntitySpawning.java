/*
 * Restores natural spawning for one entity by re-adding the spawn entries the exclude command
 * recorded, then drops the entity from the shared exclusion map.
 */
package io.github.velrato.common.command;

import cpw.mods.fml.common.registry.EntityRegistry;

import io.github.velrato.LiveWithoutMobs;
import io.github.velrato.common.ModUtils;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class AllowEntitySpawning implements ICommand {
	private final String mEntityName;
	private final Class<? extends EntityLiving> mEntityClass;

	public AllowEntitySpawning(String entityName) {
		mEntityName = entityName;
		mEntityClass = (Class<? extends EntityLiving>) EntityList.field_75625_b.get(entityName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean execute() {
		// Returns false for a name not in the entity registry or for an entity not currently
		// excluded, so a second allow in a row does nothing.
		if (mEntityClass != null && LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.get(mEntityClass) != null) {
			EnumCreatureType type = ModUtils.getRegisteredCreatureType(mEntityClass);
			for (BiomeGenBase biome : LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.get(mEntityClass).keySet()) {
				BiomeGenBase.SpawnListEntry entry = LiveWithoutMobs.sEntityExcludedFromSpawningInMapping
						.get(mEntityClass).get(biome);
				// Each biome gets back its recorded entry's three values as addSpawn's weight and
				// group-size arguments, under the creature type cached before exclusion.
				EntityRegistry.addSpawn(mEntityClass, entry.field_76292_a, entry.field_76301_c, entry.field_76299_d,
						type, biome);
			}

			LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.remove(mEntityClass);
			return true;
		} else {
			return false;
		}
	}
}
