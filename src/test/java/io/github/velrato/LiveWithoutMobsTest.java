/*
 * Runs the mod inside a small server: each test writes config/<modid>.cfg into a temporary game
 * folder, starts the server so the mod loads that file, then types console lines and checks the
 * printed replies, the biome spawn lists and the file as read back. The biome lists and the mod's
 * exclusion map are static, so they outlive a test, and allowAll undoes every exclusion
 * afterwards. start must run before run.
 */
package io.github.velrato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkCheckHandler;
import cpw.mods.fml.relauncher.Side;

import io.github.velrato.common.ModUtils;
import io.github.velrato.common.command.AllowEntitySpawning;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod as the stand-in server loads it and its console runs it.
 */
public class LiveWithoutMobsTest {
	@Rule
	public TemporaryFolder mGameFolder = new TemporaryFolder();
	private final ByteArrayOutputStream mConsole = new ByteArrayOutputStream();
	private MinecraftServer mServer;
	private File mConfigFile;

	private void start(String configLines) throws Exception {
		// The server builds this path from the @Mod annotation's modid, so the file only reaches
		// the mod while MODID matches it.
		mConfigFile = new File(mGameFolder.newFolder("config"), LiveWithoutMobs.MODID + ".cfg");
		FileWriter out = new FileWriter(mConfigFile);
		out.write(configLines);
		out.close();
		mServer = new MinecraftServer(mGameFolder.getRoot(), new PrintStream(mConsole, true));
		mServer.start(LiveWithoutMobs.class.getName());
	}

	private String run(String line) throws Exception {
		// Reset first so the result holds only this line's output; trim drops the final newline,
		// so a one-line reply compares as "[Zombie]".
		mConsole.reset();
		mServer.execute(line);
		return mConsole.toString().trim();
	}

	// How many biome spawn entries there are of the entity
	private static int spawnEntries(String entityName) {
		int count = 0;
		for (BiomeGenBase biome : ModUtils.getBiomeGenList()) {
			for (EnumCreatureType type : EnumCreatureType.values()) {
				for (BiomeGenBase.SpawnListEntry entry : biome.func_76747_a(type)) {
					// Zombie starts at 4 here, one monster entry in each of the four biomes.
					count += entry.field_76300_b == EntityList.field_75625_b.get(entityName) ? 1 : 0;
				}
			}
		}
		return count;
	}

	@After
	public void allowAll() {
		// The keys are copied first, since each allow may change the map being looped over.
		for (Class<? extends EntityLiving> entityClass : new HashSet<Class<? extends EntityLiving>>(
				LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.keySet())) {
			new AllowEntitySpawning(ModUtils.getRegisteredEntityName(entityClass)).execute();
		}
	}

	@Test
	public void excludesFromConfigAndConsoleAndSavesAtStop() throws Exception {
		start("spawn-filter.entities=Zombie\n");
		assertEquals(0, spawnEntries("Zombie"));
		assertEquals("[Zombie]", run("lwm list"));
		assertEquals("Excluded Entity Creeper from spawning naturally", run("livewithoutmobs excludeSpawn Creeper"));
		assertEquals(0, spawnEntries("Creeper"));
		// The server strips the leading slash; allowing puts one entry back per biome, taking the
		// count from 0 to 4.
		assertEquals("Entity Zombie will now spawn naturally", run("/lwm allowSpawn Zombie"));
		assertEquals(4, spawnEntries("Zombie"));
		for (BiomeGenBase biome : ModUtils.getBiomeGenList()) {
			BiomeGenBase.SpawnListEntry zombie = null;
			for (BiomeGenBase.SpawnListEntry entry : biome.func_76747_a(EnumCreatureType.monster)) {
				zombie = entry.field_76300_b == EntityList.field_75625_b.get("Zombie") ? entry : zombie;
			}
			// The re-added entry must carry the original weight 100 and group size 4 to 4 in every
			// biome.
			assertArrayEquals(new int[] { 100, 4, 4 },
					new int[] { zombie.field_76292_a, zombie.field_76301_c, zombie.field_76299_d });
		}

		mServer.stop();
		// Stopping saves the list, which now holds only Creeper because Zombie was allowed again.
		assertArrayEquals(new String[] { "Creeper" },
				new Configuration(mConfigFile).get("spawn-filter", "entities", new String[0]).getStringList());
	}

	@Test
	public void refusesWhatCannotBeExcludedOrAllowed() throws Exception {
		start("spawn-filter.entities=Zombie\n");
		// Foo names no entity, no biome spawns VillagerGolem, Zombie is already excluded, and
		// Creeper was never excluded so cannot be allowed.
		assertEquals("Couldn't exclude Entity Foo from spawning naturally", run("lwm excludeSpawn Foo"));
		assertEquals("Couldn't exclude Entity VillagerGolem from spawning naturally",
				run("lwm excludeSpawn VillagerGolem"));
		assertEquals("Couldn't exclude Entity Zombie from spawning naturally", run("lwm excludeSpawn Zombie"));
		assertEquals("Couldn't allow Entity Creeper to spawn naturally", run("lwm allowSpawn Creeper"));
		assertEquals(4, spawnEntries("Creeper"));
	}

	@Test
	public void settingsTurnCommandsAndFilterOff() throws Exception {
		// With both switches off the command is not registered and the listed Zombie stays in the
		// biomes, yet the list is still in the file after stop.
		start("general.enable-chat-commands=false\nspawn-filter.enable=false\nspawn-filter.entities=Zombie\n");
		assertEquals("Unknown command: lwm", run("lwm list"));
		assertEquals(4, spawnEntries("Zombie"));
		mServer.stop();
		assertArrayEquals(new String[] { "Zombie" },
				new Configuration(mConfigFile).get("spawn-filter", "entities", new String[0]).getStringList());
	}

	@Test
	public void configScreenShowsTheSettings() throws Exception {
		start("spawn-filter.entities=Zombie\n");
		String screen = run("config");
		// Only the tail is compared because the title line begins with a path that varies;
		// general's entry prints at top level, spawn-filter's indented under it.
		assertTrue(screen, screen.endsWith(LiveWithoutMobs.MODID + ".cfg\nenable-chat-commands = true\n"
				+ "spawn-filter\n  enable = true\n  entities = [Zombie]"));
	}

	@Test
	public void configChangeReappliesTheList() throws Exception {
		start("spawn-filter.entities=Zombie\n");
		// Sets the list and presses Done, which posts the change event; Zombie returns to 4 and
		// Creeper drops to 0.
		run("config entities Creeper");
		assertEquals("[Creeper]", run("lwm list"));
		assertEquals(4, spawnEntries("Zombie"));
		assertEquals(0, spawnEntries("Creeper"));

		// The first property named enable is spawn-filter's; the file read back shows the change
		// is saved at once, and turning the filter off empties the list.
		run("config enable false");
		assertEquals(false, new Configuration(mConfigFile).get("spawn-filter", "enable", true, null).getBoolean());
		assertEquals("[]", run("lwm list"));
		assertEquals(4, spawnEntries("Creeper"));
	}

	@Test
	public void configChangeOfAnotherModIsIgnored() throws Exception {
		start("spawn-filter.entities=Zombie\n");
		// The stored value is changed directly, but the event names another mod, so the applied
		// list stays Zombie.
		LiveWithoutMobs.sConfig.get("spawn-filter", "entities", new String[0]).set(new String[] { "Creeper" });
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals("[Zombie]", run("lwm list"));
	}

	@Test
	public void acceptsAnyRemoteModList() throws Exception {
		// Each method marked @NetworkCheckHandler must accept a remote list that lacks this mod,
		// sent from the client side.
		for (Method method : LiveWithoutMobs.class.getMethods()) {
			if (method.isAnnotationPresent(NetworkCheckHandler.class)) {
				assertEquals(true, method.invoke(new LiveWithoutMobs(),
						Collections.singletonMap("othermod", "1.0"), Side.CLIENT));
			}
		}
	}
}
