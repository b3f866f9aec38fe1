// Stands in for Minecraft's BiomeGenBase, with four of the game's biomes and their spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase {
	private static final BiomeGenBase[] sBiomeList = new BiomeGenBase[256];

	static {
		// Four biomes are filled here, where the game fills dozens; every other slot stays null.
		new BiomeGenBase(0, false);
		new BiomeGenBase(1, true);
		new BiomeGenBase(2, false);
		new BiomeGenBase(4, true);
	}

	private final Map<EnumCreatureType, List<SpawnListEntry>> mSpawns =
			new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);

	private BiomeGenBase(int id, boolean hasCreatures) {
		sBiomeList[id] = this;
		for (EnumCreatureType type : EnumCreatureType.values()) {
			mSpawns.put(type, new ArrayList<SpawnListEntry>());
		}
		if (hasCreatures) {
			addSpawn(EnumCreatureType.creature, "Sheep", 12, 4);
			addSpawn(EnumCreatureType.creature, "Pig", 10, 4);
			addSpawn(EnumCreatureType.creature, "Cow", 8, 4);
		}
		// The game's default lists also hold Slime, Enderman, Witch and Chicken; here each biome
		// gets only these.
		addSpawn(EnumCreatureType.monster, "Spider", 100, 4);
		addSpawn(EnumCreatureType.monster, "Zombie", 100, 4);
		addSpawn(EnumCreatureType.monster, "Skeleton", 100, 4);
		addSpawn(EnumCreatureType.monster, "Creeper", 100, 4);
		addSpawn(EnumCreatureType.ambient, "Bat", 10, 8);
		addSpawn(EnumCreatureType.waterCreature, "Squid", 10, 4);
	}

	private void addSpawn(EnumCreatureType type, String entityName, int weight, int groupSize) {
		mSpawns.get(type).add(new SpawnListEntry(EntityList.field_75625_b.get(entityName), weight, groupSize, groupSize));
	}

	public static BiomeGenBase[] func_150565_n() {
		return sBiomeList;
	}

	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
		return mSpawns.get(type);
	}

	public static class SpawnListEntry {
		public Class<? extends EntityLiving> field_76300_b;
		public int field_76292_a;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
			field_76300_b = entityClass;
			field_76292_a = weight;
			field_76301_c = min;
			field_76299_d = max;
		}
	}
}
