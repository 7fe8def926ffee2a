/*
 * Freezes players in place on the server and provides the /freeze, /unfreeze and /keepinventory
 * operator commands. setFrozen stores an anchor (dimension key plus position) in a static UUID
 * map, tags the player and sends a one-boolean packet on each channel the client accepts. hold
 * runs for every online player at the end of each server tick and is also called from look; it
 * returns frozen players to their anchor. Connection, respawn and shutdown handlers keep the map
 * and the tag in step.
 */
package com.evlavo;

import com.evlavo.forge.ForgeEvents;
import com.evlavo.forge.ForgeNetwork;
import com.mojang.brigadier.arguments.BoolArgumentType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** {@code /freeze} and {@code /unfreeze} commands, plus {@code /keepinventory}. */
public final class AdminTools {
    /**
     * Channel id for the freeze packet; EvlaVoClient registers its receiver on this same id, so
     * changing it on one side alone stops the client gate.
     */
    public static final ResourceLocation FROZEN =
            new ResourceLocation(EvlaVo.MOD_ID, "frozen");
    // the freeze state is also sent on skilllevelingx's channel
    private static final ResourceLocation RPG_FROZEN =
            new ResourceLocation("skilllevelingx", "frozen");

    /** scoreboard tag carried by frozen players. */
    public static final String FROZEN_TAG = "evlavo:frozen";

    private record Anchor(ResourceKey<Level> dimension, Vec3 pos) {}

    /**
     * An entry here is what isFrozen and hold test; FROZEN_TAG is only a parallel marker on the
     * entity.
     */
    private static final Map<UUID, Anchor> frozen = new HashMap<>();

    private AdminTools() {
    }

    public static boolean isFrozen(ServerPlayer player) {
        return frozen.containsKey(player.m_20148_());
    }

    /**
     * With true on an already frozen player the anchor is overwritten with the current position;
     * with false the tag is still removed and false still sent, so JOIN and SERVER_STOPPING use it
     * as a reset.
     */
    public static void setFrozen(ServerPlayer player, boolean value) {
        if (value) {
            player.m_8127_();
            player.m_21253_();
            player.m_6915_();
            // drop any motion before pinning the player in place
            player.m_6858_(false);
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
            frozen.put(player.m_20148_(), new Anchor(player.m_9236_().m_46472_(), player.m_20182_()));
        } else {
            frozen.remove(player.m_20148_());
        }

        // tag the player while frozen
        if (value) {
            player.m_20049_(FROZEN_TAG);
        } else {
            player.m_19880_().remove(FROZEN_TAG);
        }

        // tell the client so it can no-op keyboard/mouse; send on both channels if supported
        for (ResourceLocation channel : new ResourceLocation[]{FROZEN, RPG_FROZEN}) {
            if (ForgeNetwork.ServerPlayNetworking.canSend(player, channel)) {
                FriendlyByteBuf buf = ForgeNetwork.PacketByteBufs.create();
                buf.writeBoolean(value);
                ForgeNetwork.ServerPlayNetworking.send(player, channel, buf);
            }
        }
    }

    /** pin a frozen player to their anchor every tick. */
    public static void hold(ServerPlayer player) {
        // Players with no entry return at once, so the per-tick loop over all online players acts
        // only on frozen ones.
        Anchor anchor = frozen.get(player.m_20148_());
        if (anchor == null) {
            return;
        }
        // follow them if they changed dimension while frozen
        if (!anchor.dimension.equals(player.m_9236_().m_46472_())) {
            // The player is pinned where they arrived, not pulled back to a position from another
            // dimension.
            anchor = new Anchor(player.m_9236_().m_46472_(), player.m_20182_());
            frozen.put(player.m_20148_(), anchor);
        }
        player.m_20256_(Vec3.f_82478_);
        player.f_19789_ = 0.0F;
        // A reset is sent only past the 1.0E-6 threshold on m_82557_ against the anchor, passing
        // the player's current m_146908_ and m_146909_ values.
        if (player.m_20182_().m_82557_(anchor.pos) > 1.0E-6) {
            player.f_8906_.m_9774_(anchor.pos.f_82479_, anchor.pos.f_82480_, anchor.pos.f_82481_,
                    player.m_146908_(), player.m_146909_());
        }
    }

    /** handle client rotation: keep the camera, drop any movement. */
    public static void look(ServerPlayer player, ServerboundMovePlayerPacket packet) {
        // Each value is read with the player's current one as the argument; the finite check keeps
        // non-finite input off the player.
        float yaw = packet.m_134131_(player.m_146908_());
        float pitch = packet.m_134142_(player.m_146909_());
        if (Float.isFinite(yaw) && Float.isFinite(pitch)) {
            player.m_146922_(Mth.m_14177_(yaw));
            player.m_146926_(Mth.m_14036_(pitch, -90.0F, 90.0F));
            player.m_5616_(player.m_146908_());
        }
        // hold may replace the anchor on a dimension change, so the anchor is read after it.
        hold(player);
        Anchor anchor = frozen.get(player.m_20148_());
        // Each packet coordinate is read with the matching anchor component as argument and
        // compared within 1.0E-3: anchor 10.0 against 10.0005 sends nothing, against 10.002 the
        // player is reset.
        if (packet.m_179683_() && anchor != null
                && (Math.abs(packet.m_134129_(anchor.pos.f_82479_) - anchor.pos.f_82479_) > 1.0E-3
                || Math.abs(packet.m_134140_(anchor.pos.f_82480_) - anchor.pos.f_82480_) > 1.0E-3
                || Math.abs(packet.m_134146_(anchor.pos.f_82481_) - anchor.pos.f_82481_) > 1.0E-3)) {
            player.f_8906_.m_9774_(anchor.pos.f_82479_, anchor.pos.f_82480_, anchor.pos.f_82481_,
                    player.m_146908_(), player.m_146909_());
        }
    }

    public static void register() {
        ForgeEvents.CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) -> {
            // One body registers both commands; each iteration's lambdas capture their own value,
            // true for freeze and false for unfreeze, both at permission level 2.
            for (boolean value : new boolean[]{true, false}) {
                dispatcher.register(Commands.m_82127_(value ? "freeze" : "unfreeze")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("players", EntityArgument.m_91470_())
                                .executes(ctx -> {
                                    Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "players");
                                    for (ServerPlayer player : targets) {
                                        setFrozen(player, value);
                                    }
                                    ctx.getSource().m_288197_(
                                            () -> Component.m_237113_(
                                                    (value ? "Frozen " : "Released ")
                                                            + targets.size() + " player(s)"),
                                            true);
                                    return targets.size();
                                })));
            }

            dispatcher.register(Commands.m_82127_("keepinventory")
                    .requires(source -> source.m_6761_(2))
                    .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                            .executes(ctx -> {
                                boolean enabled = BoolArgumentType.getBool(ctx, "enabled");
                                ctx.getSource().m_81377_().m_129900_()
                                        .m_46170_(GameRules.f_46133_)
                                        .m_46246_(enabled, ctx.getSource().m_81377_());
                                ctx.getSource().m_288197_(
                                        () -> Component.m_237113_("keepInventory = " + enabled), true);
                                return 1;
                            })));
        });

        // hold frozen players in place every server tick
        ForgeEvents.ServerTickEvents.END_SERVER_TICK.register(server ->
                server.m_6846_().m_11314_().forEach(AdminTools::hold));

        // Logout sends no packet; on the next JOIN setFrozen(false) clears any tag saved with the
        // player and tells the client it is free.
        ForgeNetwork.ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            frozen.remove(handler.f_9743_.m_20148_());
            // drop the tag when the player logs out
            handler.f_9743_.m_19880_().remove(FROZEN_TAG);
        });
        ForgeNetwork.ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                setFrozen(handler.f_9743_, false));
        ForgeEvents.ServerLifecycleEvents.SERVER_STOPPING.register(server ->
                server.m_6846_().m_11314_().forEach(player -> setFrozen(player, false)));
        // SERVER_STOPPING already released each online player; clearing here also drops entries
        // for anyone offline.
        ForgeEvents.ServerLifecycleEvents.SERVER_STOPPED.register(server -> frozen.clear());

        // carry the freeze across death; the respawned player is a new entity
        ForgeEvents.ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // isFrozen looks the new entity up by UUID; if found, setFrozen re-tags it, re-anchors
            // it at the respawn position and resends true.
            if (isFrozen(newPlayer)) {
                setFrozen(newPlayer, true);
            }
        });
    }
}
