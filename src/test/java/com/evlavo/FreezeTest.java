/*
 * Exercises /freeze and /unfreeze on a server with Alex and Steve, where Alex is also the test
 * client. The tests cover what a freeze resets on a player and how each tick pins the position.
 * They also cover camera-only movement packets and carrying the freeze over a respawn, but not
 * over a logout or a stop. Finally they check the client's refusals and forwarding to the
 * companion class. frozen and released demand that AdminTools.isFrozen and the evlavo:frozen tag
 * agree, so a drift in either fails.
 */
package com.evlavo;

import static org.junit.jupiter.api.Assertions.*;

import com.evlavo.client.*;
import com.evlavo.forge.*;
import com.skilllevelingx.client.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.*;

import org.junit.jupiter.api.*;

class FreezeTest extends GameTest {
	boolean frozen(ServerPlayer player) { return AdminTools.isFrozen(player) && player.m_19880_().contains("evlavo:frozen"); }
	boolean released(ServerPlayer player) { return !AdminTools.isFrozen(player) && !player.m_19880_().contains("evlavo:frozen"); }

	@Test
	void freezeStopsThePlayerAndTellsTheClient() {
		// Gives Alex states that the assertions expect the freeze to undo. These are f_19824_ set
		// to Steve, a hand in use, f_36096_ replaced by a GrindstoneMenu, a flag set true, a Vec3
		// of (1, 2, 3) and f_19789_ at 4.
		alex.f_19824_ = steve;
		alex.m_6672_(InteractionHand.MAIN_HAND);
		alex.f_36096_ = new GrindstoneMenu(1, alex.m_150109_(), ContainerLevelAccess.f_39287_);
		alex.m_6858_(true);
		alex.m_20256_(new Vec3(1, 2, 3));
		alex.f_19789_ = 4;
		// @a matches both players, hence 2. EvlaVoClient.frozen turns true because Alex is this
		// client.
		assertEquals("Frozen 2 player(s)", run(alex, "/freeze @a"));
		assertTrue(frozen(alex) && frozen(steve) && EvlaVoClient.frozen);
		// f_36096_ must be back to f_36095_, and the Vec3 and f_19789_ back to zero.
		assertFalse(alex.f_19824_ != null || alex.m_6117_() || alex.m_20142_() || alex.f_36096_ != alex.f_36095_);
		assertEquals(Vec3.f_82478_, alex.m_20184_());
		assertEquals(0, alex.f_19789_);
		// Freezing players who are already frozen still counts both, and the dispatcher returns
		// that count.
		assertEquals(2, server.m_129892_().m_230957_(alex.m_20203_().m_81324_(text -> {}), "/freeze @a"));
		assertEquals("Released 1 player(s)", run(alex, "/unfreeze Steve"));
		assertTrue(released(steve));
	}

	@Test
	void aLongClientMessageReachesTheServer() {
		// A one-element array lets the lambda store the byte count it receives.
		int[] read = {0};
		ForgeNetwork.ServerPlayNetworking.registerGlobalReceiver(AdminTools.FROZEN, (s, p, h, b, r) -> read[0] = b.readableBytes());
		// The receiver records readableBytes, and 24 are expected for this 20-byte array, so the
		// whole written buffer has to arrive.
		ForgeNetwork.ClientPlayNetworking.send(AdminTools.FROZEN, ForgeNetwork.PacketByteBufs.create().m_130087_(new byte[20]));
		assertEquals(24, read[0]);
	}

	@Test
	void freezeNeedsAnOperatorAndSomebodyToMatch() {
		// Steve is not an operator, so the requirement hides the command and the dispatcher
		// answers as for an unknown one.
		assertTrue(run(steve, "/freeze Alex").startsWith("Unknown or incomplete command"));
		assertEquals("No player was found", run(alex, "/freeze Nobody"));
		assertFalse(AdminTools.isFrozen(alex));
	}

	@Test
	void eachTickHoldsAFrozenPlayerWhereTheyStoodOrArrived() {
		// A position change after the freeze is undone on the next tick. After m_8999_ to (1, 70,
		// 1) and a tick, that spot becomes the hold point, so the later move to (5, 70, 5) reverts
		// there.
		alex.m_6034_(10, 64, 10);
		run(alex, "/freeze Alex");
		alex.m_6034_(12, 64, 10);
		server.m_5705_(() -> true);
		assertEquals(new Vec3(10, 64, 10), alex.m_20182_());
		alex.m_8999_(server.m_129880_(Level.f_46429_), 1, 70, 1, 0, 0);
		server.m_5705_(() -> true);
		alex.m_6034_(5, 70, 5);
		server.m_5705_(() -> true);
		assertEquals(new Vec3(1, 70, 1), alex.m_20182_());
	}

	@Test
	void aFrozenPlayerMayTurnButNotMove() {
		run(alex, "/freeze Alex");
		// The packet asks for (5, 64, 5) with 190 and 120. The position stays at the origin, 190
		// wraps to -170 and 120 is capped at 90.
		alex.f_8906_.m_7185_(new ServerboundMovePlayerPacket.PosRot(5, 64, 5, 190, 120, true));
		assertEquals(Vec3.f_82478_, alex.m_20182_());
		assertEquals(-170, alex.m_146908_());
		assertEquals(90, alex.m_146909_());
		// Steve is not frozen, so the same kind of packet moves him.
		steve.f_8906_.m_7185_(new ServerboundMovePlayerPacket.PosRot(5, 64, 5, 10, 20, true));
		assertEquals(new Vec3(5, 64, 5), steve.m_20182_());
	}

	@Test
	void theFreezeFollowsARespawnButNotALogoutOrAStop() {
		run(alex, "/freeze @a");
		// m_11236_ yields a new ServerPlayer object. The freeze must carry over to it and hold it
		// at the origin after a tick.
		ServerPlayer respawned = server.m_6846_().m_11236_(alex, false);
		respawned.m_6034_(9, 64, 9);
		server.m_5705_(() -> true);
		assertTrue(frozen(respawned));
		assertEquals(Vec3.f_82478_, respawned.m_20182_());
		// Here Steve's release clears both the state and the tag. After m_11261_ only the
		// AdminTools state is checked.
		server.m_6846_().m_11286_(steve);
		assertTrue(released(steve));
		run(alex, "/freeze Steve");
		server.m_6846_().m_11261_(new Connection(null, null), steve);
		assertFalse(AdminTools.isFrozen(steve));
		// The stopping event releases the remaining frozen player and clears the client flag.
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
		assertTrue(released(respawned) && !EvlaVoClient.frozen);
	}

	@Test
	void theFrozenClientRefusesInteractionAndMovement() throws Exception {
		Screen container = new GrindstoneScreen(new GrindstoneMenu(1, alex.m_150109_(), ContainerLevelAccess.f_39287_),
				alex.m_150109_(), Component.m_237113_("Grindstone"));
		Screen chat = new Screen(Component.m_237113_("Chat")) {};
		Input input = client.f_91074_.f_108618_;
		// This key stays held for the whole test. While frozen, the input tick must still report
		// nothing, and after logging out it yields 1.
		client.f_91066_.f_92085_.m_7249_(true);
		client.m_91152_(container);
		run(alex, "/freeze Alex");
		// Freezing closes the container screen that was open.
		assertNull(client.f_91080_);
		client.m_91152_(container);
		// While frozen, both the container screen and a ConfirmScreen are refused, but the
		// anonymous screen titled Chat is allowed.
		client.m_91152_(new ConfirmScreen(Component.m_237113_("?")));
		assertNull(client.f_91080_);
		client.m_91152_(chat);
		assertSame(chat, client.f_91080_);
		// call reaches these methods by reflection. Afterwards, f_20911_ and f_91011_ must show
		// that none of them acted.
		assertEquals(false, call(client, "m_202354_"));
		call(client, "m_91277_");
		call(client, "m_91280_");
		call(client, "m_91386_", true);
		assertFalse(client.f_91074_.f_20911_ || client.f_91011_ != 0);
		input.m_214106_(false, 1);
		assertFalse(input.f_108568_ || input.f_108567_ != 0);
		// A velocity is set first, yet a self move leaves both position and velocity at zero.
		client.f_91074_.m_20256_(new Vec3(1, 0, 0));
		client.f_91074_.m_6478_(MoverType.SELF, new Vec3(1, 0, 0));
		assertEquals(Vec3.f_82478_, client.f_91074_.m_20182_());
		assertEquals(Vec3.f_82478_, client.f_91074_.m_20184_());
		// Logging out clears the client flag. After that the same calls work: the held key gives 1
		// and the move goes through.
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		assertFalse(EvlaVoClient.frozen);
		assertEquals(true, call(client, "m_202354_"));
		input.m_214106_(false, 1);
		assertEquals(1, input.f_108567_);
		client.f_91074_.m_6478_(MoverType.SELF, new Vec3(1, 0, 0));
		assertEquals(new Vec3(1, 0, 0), client.f_91074_.m_20182_());
	}

	@Test
	void theFreezeIsForwardedOnlyWhenTheCompanionModIsLoaded() {
		// Forwarding does nothing while ModList lacks skilllevelingx. Once it is listed, the
		// freeze command sets SkillLevelingClient.frozen.
		ForgeClientSetup.forwardFrozen(true);
		assertFalse(SkillLevelingClient.frozen);
		ModList.get().mods.add("skilllevelingx");
		try {
			run(alex, "/freeze Alex");
			assertTrue(SkillLevelingClient.frozen);
		} finally {
			// The fake entry is removed even on failure so it does not leak into other tests.
			ModList.get().mods.remove("skilllevelingx");
		}
	}
}
