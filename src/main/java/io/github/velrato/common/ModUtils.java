/*
 * Provides lookups between entity classes, registry names, creature types and the loaded biomes,
 * and caches them in static fields. The class-to-name map is built once when the class loads,
 * while the biome list and the creature types fill lazily on first request.
 */
package io.github.velrato.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public final class ModUtils {
	private static Map<Class<? extends EntityLiving>, EnumCreatureType> sEntityCreatureTypeMapping =
			new HashMap<Class<? extends EntityLiving>, EnumCreatureType>();

	private static ArrayList<BiomeGenBase> sBiomeGenList;
	private static Map<Class, String> sEntityClassToStringMapping;

	static {
		// Initialize
		sEntityClassToStringMapping = new HashMap<Class, String>();

		// Inverts the game's name-to-class registry. If two names share a class, whichever one the
		// iteration visits last wins.
		for (String entityName : EntityList.field_75625_b.keySet()) {
			sEntityClassToStringMapping.put((Class) EntityList.field_75625_b.get(entityName), entityName);
		}
	}

	public static Map<Class, String> getEntityClassToStringMap() {
		return sEntityClassToStringMapping;
	}

	public static String getRegisteredEntityName(Class<? extends EntityLiving> entityClass) {
		return sEntityClassToStringMapping.get(entityClass);
	}

	public static EnumCreatureType getRegisteredCreatureType(Class<? extends EntityLiving> entityClass) {
		EnumCreatureType type = sEntityCreatureTypeMapping.get(entityClass);
		if (type == null) {
			// Takes the first biome in list order, and within it the first creature type in enum
			// order, whose spawn list holds the class. A hit is cached, so the type stays known
			// after the exclude command has removed the class from every list. A miss returns null
			// and is not cached.
			outerloop:
			for (BiomeGenBase biome : ModUtils.getBiomeGenList()) {
				for (EnumCreatureType creatureType : EnumCreatureType.values()) {
					List<BiomeGenBase.SpawnListEntry> spawns = biome.func_76747_a(creatureType);
					for (BiomeGenBase.SpawnListEntry spawn : spawns) {
						if (spawn.field_76300_b == entityClass) {
							type = creatureType;
							sEntityCreatureTypeMapping.put(entityClass, type);
							break outerloop;
						}
					}
				}
			}
		}
		return type;
	}

	public static ArrayList<BiomeGenBase>  getBiomeGenList() {
		if (sBiomeGenList == null) {
			sBiomeGenList = new ArrayList<BiomeGenBase>();
			// Null slots in the game's biome array are skipped. The list is built only once, so
			// later changes to the array are not seen.
			for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
				if (biome != null) {
					sBiomeGenList.add(biome);
				}
			}
		}
		return sBiomeGenList;
	}

	@SuppressWarnings("unused")
	public static class StringListBuilder {
		private final String mSeperator;
		private String mStringList;


		public StringListBuilder(String seperator, String stringList) {
			mSeperator = seperator;
			mStringList = stringList;
		}

		public StringListBuilder(String seperator) {
			this(seperator, "");
		}

		public StringListBuilder add(String element) {
			// A separator goes before every element except while the text is still empty. With ",
			// " as the separator, adding "a" then "b" gives "a, b".
			if (!mStringList.equals("")) {
				mStringList += mSeperator;
			}
			mStringList += element;

			return this;
		}

		public String build() {
			return mStringList;
		}
	}
}
