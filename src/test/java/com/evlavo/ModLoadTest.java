/*
 * Checks that the mod is loaded with its three commands, and that each mixin named in the two
 * mixin configs was merged into every target it declares. It also checks that /keepinventory sets
 * the keepInventory rule and leaves it unchanged on bad input or for a non-operator.
 */
package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.regex.*;

import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;

import org.junit.jupiter.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.transformer.meta.*;

class ModLoadTest extends GameTest {
	@Test
	void theModLoadsWithItsCommandsAndEveryMixinApplies() throws Exception {
		assertTrue(ModList.get().isLoaded("evlavo"));
		for (String command : List.of("freeze", "unfreeze", "keepinventory"))
			assertNotNull(server.m_129892_().m_82094_().getRoot().getChild(command), command);
		int mixins = 0;
		for (String config : List.of("evlavo.mixins.json", "evlavo.client.mixins.json")) {
			String json = new String(ClassLoader.getSystemResourceAsStream(config).readAllBytes());
			// The package is cut from the config text with a regex. Only quoted names ending in
			// Mixin are found, so a class named otherwise is never checked.
			String pkg = json.replaceAll("(?s).*\"package\": \"([^\"]+)\".*", "$1");
			Matcher name = Pattern.compile("\"(\\w+Mixin)\"").matcher(json);
			while (name.find()) {
				String mixin = pkg + "." + name.group(1);
				mixins++;
				ClassNode node = new ClassNode();
				// With code skipped only the annotations are read. The first invisible annotation
				// is taken as @Mixin. Its values alternate name and value, so index 1 is the list
				// of target types.
				new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
				for (Object target : (List<?>) node.invisibleAnnotations.get(0).values.get(1)) {
					// A target passes only if one of its declared methods carries MixinMerged
					// naming this mixin, so a mixin that merges no method fails.
					assertTrue(Arrays.stream(Class.forName(((Type) target).getClassName()).getDeclaredMethods())
							.anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)
									&& m.getAnnotation(MixinMerged.class).mixin().equals(mixin)), mixin + " on " + target);
				}
			}
		}
		// Adding or removing a mixin in either config must change this count.
		assertEquals(14, mixins);
	}

	@Test
	void keepInventorySetsTheRuleBothWays() {
		assertEquals("keepInventory = true", run(alex, "/keepinventory true"));
		assertTrue(server.m_129900_().m_46207_(GameRules.f_46133_));
		assertEquals("keepInventory = false", run(alex, "/keepinventory false"));
		assertFalse(server.m_129900_().m_46207_(GameRules.f_46133_));
	}

	@Test
	void keepInventoryChangesNothingForAWrongValueOrANonOperator() {
		// Each test starts a fresh server with the rule off. Neither a bad word nor Steve's
		// attempt may turn it on.
		assertEquals("Invalid boolean, expected true or false but found 'maybe'", run(alex, "/keepinventory maybe"));
		assertTrue(run(steve, "/keepinventory true").startsWith("Unknown or incomplete command"));
		assertFalse(server.m_129900_().m_46207_(GameRules.f_46133_));
	}
}
