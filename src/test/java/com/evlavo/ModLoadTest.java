package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ModLoadTest extends GameTest {
    @Test
    void modLoadsWithItsCommandsAndEveryMixinApplies() throws Exception {
        assertTrue(ModList.get().isLoaded("evlavo"));
        for (String command : List.of("freeze", "unfreeze", "keepinventory")) {
            assertNotNull(server.m_129892_().m_82094_().getRoot().getChild(command), command);
        }
        for (String config : List.of("evlavo.mixins.json", "evlavo.client.mixins.json")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> json = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(config)), Map.class);
            List<?> mixins = (List<?>) json.getOrDefault("mixins", json.get("client"));
            for (Object name : mixins) {
                String mixin = json.get("package") + "." + name;
                ClassNode node = new ClassNode();
                new ClassReader(mixin).accept(node, ClassReader.SKIP_CODE);
                AnnotationNode annotation = node.invisibleAnnotations.get(0);
                for (Object target : (List<?>) annotation.values.get(1)) {
                    Method[] methods = Class.forName(((Type) target).getClassName()).getDeclaredMethods();
                    assertTrue(Arrays.stream(methods).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)
                            && m.getAnnotation(MixinMerged.class).mixin().equals(mixin)), mixin + " on " + target);
                }
            }
        }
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
        assertEquals("Invalid boolean, expected true or false but found 'maybe'", run(alex, "/keepinventory maybe"));
        assertTrue(run(steve, "/keepinventory true").startsWith("Unknown or incomplete command"));
        assertFalse(server.m_129900_().m_46207_(GameRules.f_46133_));
    }
}
