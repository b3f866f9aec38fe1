/*
 * Serves as the mod's entry point and ties its config file to the biome spawn lists. preInit loads
 * the config and postInit excludes every listed entity. A config-screen change undoes all
 * exclusions and reapplies them from fresh values, and server stop writes the excluded names back
 * to the file. The static exclusion map is shared state: the exclude and allow commands fill and
 * empty it, and this class reads it to save and resync. Chat commands are registered at each
 * server start, but only when enabled.
 */
package io.github.velrato;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkCheckHandler;
import cpw.mods.fml.relauncher.Side;

import io.github.velrato.common.ModUtils;
import io.github.velrato.common.command.AllowEntitySpawning;
import io.github.velrato.common.command.ExludeEntityFromSpawning;
import io.github.velrato.common.servercommand.LWMCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = LiveWithoutMobs.MODID, version = LiveWithoutMobs.VERSION, name = LiveWithoutMobs.NAME,
        guiFactory = "io.github.velrato.LWMGuiFactory")
public class LiveWithoutMobs {
	public static final String MODID = "livewithoutmobs";
	public static final String VERSION = "MC1.7.10-1.0";
	public static final String NAME = "LiveWithoutMobs";
	public static Configuration sConfig;
	public static boolean configSpawnFilterEnabled;
	public static String[] configFilteredEntities;
	public static boolean configEnableChatCommands;

	/**
	 * Holds one key per entity class that is currently excluded. Its value maps each biome to the
	 * spawn entry taken out of it, so allowing the entity can put the same entries back.
	 */
	public static Map<Class<? extends EntityLiving>, Map<BiomeGenBase, BiomeGenBase.SpawnListEntry>>
			sEntityExcludedFromSpawningInMapping = new HashMap<Class<? extends EntityLiving>,
			Map<BiomeGenBase, BiomeGenBase.SpawnListEntry>>();

	/**
	 * Accepting every remote mod list lets a side connect whether or not the other side has this
	 * mod.
	 */
	@NetworkCheckHandler
	public boolean checkNetworkConnection(Map<String, String> mods, Side side) {
		return true;
	}

	@Mod.EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
		if (configEnableChatCommands) {
			event.registerServerCommand(new LWMCommand());
		}
	}

	/**
	 * Writes the currently excluded entities back to the config so exclusions made by commands
	 * survive a restart. With the filter off the configured list is kept as it is.
	 */
	@Mod.EventHandler
	public void onServerStopped(FMLServerStoppedEvent event) {
		List<String> excludedEntities = new ArrayList<String>();

		for (Class<? extends EntityLiving> entityClass : sEntityExcludedFromSpawningInMapping.keySet()) {
			// The name comes from the reverse class-to-name map, so the saved list uses the same
			// registry names the filter reads at startup.
			excludedEntities.add(ModUtils.getEntityClassToStringMap().get(entityClass));
		}

		if (configSpawnFilterEnabled) {
			sConfig.get("spawn-filter", "entities", new String[]{})
					.set(excludedEntities.toArray(new String[excludedEntities.size()]));
		}

		sConfig.save();
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering on the FML bus is what lets onConfigChanged receive config-screen events.
		FMLCommonHandler.instance().bus().register(this);

		sConfig = new Configuration(event.getSuggestedConfigurationFile());
		readConfig();
	}

	private void readConfig() {
		// Configuration.get adds any missing property with its default, so a fresh file ends up
		// with the filter on, no entities and commands enabled.
		configSpawnFilterEnabled = sConfig.get("spawn-filter", "enable", true, "Enable the Filter?").getBoolean();
		configFilteredEntities = sConfig.get("spawn-filter", "entities", new String[0],
				"Prevent these Entities from naturally spawning").getStringList();
		configEnableChatCommands = sConfig.get(Configuration.CATEGORY_GENERAL, "enable-chat-commands", true,
				"Enable the '/livewithoutmobs' Commands?").getBoolean();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		if (configSpawnFilterEnabled) {
			applySpawnFilter(configFilteredEntities);
		}
	}

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		if (event.modID.equals(LiveWithoutMobs.MODID)) {
			syncSpawnFilter();
			sConfig.save();
		}
	}

	public void syncSpawnFilter() {
		readConfig();

		// Iterates over a copy because each allow command removes its class from the shared map,
		// which would break iteration over the live key set.
		for (Class<? extends EntityLiving> entityClass : new HashSet<Class<? extends EntityLiving>>(
				sEntityExcludedFromSpawningInMapping.keySet())) {
			new AllowEntitySpawning(ModUtils.getRegisteredEntityName(entityClass)).execute();
		}

		if (configSpawnFilterEnabled) {
			applySpawnFilter(configFilteredEntities);
		}
	}

	public void applySpawnFilter(String... entityNames) {
		for (String entityName : entityNames) {
			new ExludeEntityFromSpawning(entityName).execute();
		}
	}
}
