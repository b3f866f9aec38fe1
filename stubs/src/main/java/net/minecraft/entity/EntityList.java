// Stands in for Minecraft's EntityList, with a few of the game's mobs.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Only these ten names are mapped here, where the game maps every registered entity, so any other
 * name gives null.
 */
public class EntityList {
	// Entity name to entity class
	public static Map<String, Class> field_75625_b = new HashMap<String, Class>();

	static {
		field_75625_b.put("Zombie", EntityZombie.class);
		field_75625_b.put("Skeleton", EntitySkeleton.class);
		field_75625_b.put("Creeper", EntityCreeper.class);
		field_75625_b.put("Spider", EntitySpider.class);
		field_75625_b.put("Pig", EntityPig.class);
		field_75625_b.put("Cow", EntityCow.class);
		field_75625_b.put("Sheep", EntitySheep.class);
		field_75625_b.put("Squid", EntitySquid.class);
		field_75625_b.put("Bat", EntityBat.class);
		field_75625_b.put("VillagerGolem", EntityIronGolem.class);
	}
}

class EntityZombie extends EntityLiving {
}

class EntitySkeleton extends EntityLiving {
}

class EntityCreeper extends EntityLiving {
}

class EntitySpider extends EntityLiving {
}

class EntityPig extends EntityLiving {
}

class EntityCow extends EntityLiving {
}

class EntitySheep extends EntityLiving {
}

class EntitySquid extends EntityLiving {
}

class EntityBat extends EntityLiving {
}

class EntityIronGolem extends EntityLiving {
}
