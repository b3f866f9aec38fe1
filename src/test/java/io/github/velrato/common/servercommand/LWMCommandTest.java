/*
 * Checks LWMCommand on its own, without a server: tab completion, the permission level it needs,
 * and its name, aliases and usage text. senderOfLevel builds a sender holding every level up to
 * the given one.
 */
package io.github.velrato.common.servercommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

import org.junit.Test;

public class LWMCommandTest {
	private final LWMCommand mCommand = new LWMCommand();

	private static ICommandSender senderOfLevel(final int senderLevel) {
		return new ICommandSender() {
			public void func_145747_a(ChatComponentText message) {
			}

			public boolean func_70003_b(int level, String command) {
				return level <= senderLevel;
			}
		};
	}

	@Test
	public void tabCompletesOperationsThenEntityNames() {
		// An empty word matches all three operations in this order; matching ignores case, as EX
		// shows, and the second word completes entity names.
		assertEquals(Arrays.asList("list", "excludeSpawn", "allowSpawn"), complete(""));
		assertEquals(Arrays.asList("excludeSpawn"), complete("EX"));
		assertEquals(Collections.emptyList(), complete("x"));
		assertEquals(Arrays.asList("Zombie"), complete("excludeSpawn", "zo"));
		// Compared as sets because the order of the names beginning with C is not fixed.
		assertEquals(new HashSet<String>(Arrays.asList("Creeper", "Cow")),
				new HashSet<String>(complete("allowSpawn", "C")));
		// list takes no second word and no operation takes a third, so both give null.
		assertNull(complete("list", ""));
		assertNull(complete("allowSpawn", "Zombie", ""));
	}

	private List<String> complete(String... args) {
		return mCommand.func_71516_a(senderOfLevel(4), args);
	}

	@Test
	public void needsPermissionLevelTwo() {
		assertFalse(mCommand.func_71519_b(senderOfLevel(1)));
		assertTrue(mCommand.func_71519_b(senderOfLevel(2)));
	}

	@Test
	public void nameAndAliasesAreTheUsageTextsOnes() {
		assertEquals("/" + mCommand.func_71517_b() + " <list|excludeSpawn|allowSpawn>", mCommand.func_71518_a(null));
		assertEquals("livewithoutmobs", mCommand.func_71517_b());
		assertEquals(Arrays.asList("lwm", "live-without-mobs"), mCommand.func_71514_a());
	}
}
