/*
 * Stops one entity from spawning naturally by taking its entries out of every biome's spawn list
 * for its creature type. Each removed entry is recorded in the shared exclusion map so the allow
 * command can restore it.
 */
package io.github.velrato.common.command;

import io.github.velrato.LiveWithoutMobs;
import io.github.velrato.common.ModUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class ExludeEntityFromSpawning implements ICommand {
	private final String mEntityName;
	private final Class<? extends EntityLiving> mEntityClass;

	public ExludeEntityFromSpawning(String entityName) {
		mEntityName = entityName;
		mEntityClass = (Class<? extends EntityLiving>) EntityList.field_75625_b.get(entityName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean execute() {
		if (mEntityClass != null && LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.get(mEntityClass) == null) {
			EnumCreatureType type = ModUtils.getRegisteredCreatureType(mEntityClass);
			// A null type means no biome lists the entity, and the command returns false. It also
			// fails for unknown names or for an entity that is already excluded.
			if (type != null) {
				for (BiomeGenBase biome : ModUtils.getBiomeGenList()) {
					Iterator<BiomeGenBase.SpawnListEntry> spawns = biome.func_76747_a(type).iterator();
					while (spawns.hasNext()) {
						BiomeGenBase.SpawnListEntry entry = spawns.next();
						if (entry.field_76300_b == mEntityClass) {
							Map<BiomeGenBase, BiomeGenBase.SpawnListEntry> removedFromBiomesMap =
									LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.get(mEntityClass);
							if (removedFromBiomesMap == null) {
								removedFromBiomesMap = new HashMap<BiomeGenBase, BiomeGenBase.SpawnListEntry>();
								LiveWithoutMobs.sEntityExcludedFromSpawningInMapping
										.put(mEntityClass, removedFromBiomesMap);
							}

							// Only the first matching entry per biome is recorded and removed. The
							// map holds one entry per biome, so a later match in the same list
							// stays.
							if (!removedFromBiomesMap.containsKey(biome)) {
								removedFromBiomesMap.put(biome, entry);
								spawns.remove();
							}
						}
					}
				}
				return true;
			}
		}
		return false;
	}
}
