/*
 * Checks the mod's sounds and its event handling. The mod's entrypoints are loaded once before all
 * tests, then tick and chat events are fired on the shared client and the paths of the sounds
 * played are compared as strings. The client is one instance whose sound list lives across tests,
 * so the helper clears that list before each event, and the player tests install their own player.
 * The registry test also checks the entries in sounds.json and the .ogg files.
 */
package de.soltebex.funnysounds;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import example.FunnysoundsExample;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class FunnysoundsTest {
	private static final class_310 CLIENT = class_310.method_1551();

	@BeforeAll
	static void loadMod() throws Exception {
		FunnysoundsExample.load();
	}

	/**
	 * Returns the played paths in order, so a single kill sound gives "[kill]" and silence gives
	 * "[]".
	 */
	private static String played(Runnable event) {
		var sounds = CLIENT.method_1483().played;
		sounds.clear();
		event.run();
		return sounds.stream().map(sound -> sound.method_4775().path()).toList().toString();
	}

	private static String tick() {
		return played(() -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT));
	}

	private static String chat(String message, boolean overlay) {
		return played(() -> ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(class_2561.method_43470(message), overlay));
	}

	@Test
	void registersTheFiveSoundsEachWithItsFile() {
		var sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/funnysounds/sounds.json"))).getAsJsonObject();
		for (String name : List.of("loser1", "loser2", "loser3", "kill", "kill1")) {
			var id = class_2960.method_60655("funnysounds", name);
			assertEquals(class_3414.method_47908(id), class_7923.field_41172.method_10223(id));
			assertEquals("funnysounds:" + name, sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(getClass().getResource("/assets/funnysounds/sounds/" + name + ".ogg"));
		}
	}

	@Test
	void deathPlaysOneLoserSoundOnTheTickThePlayerDies() {
		CLIENT.field_1724 = new class_746("Alex");
		// A first tick with the player alive sets the baseline, so the next tick sees the death as
		// a change.
		tick();
		CLIENT.field_1724.alive = false;
		assertTrue(tick().matches("\\[loser[123]]"));
		// The player is still dead, so a repeated tick must play nothing.
		assertEquals("[]", tick());
	}

	@Test
	void deathOrKillMessagePlaysAKillSound() {
		CLIENT.field_1724 = new class_746("Alex");
		assertTrue(chat("Alex was slain by Zombie", false).matches("\\[kill1?]"));
		assertTrue(chat("Bob was shot by Alex", false).matches("\\[kill1?]"));
		// An overlay message is ignored even when its text matches.
		assertEquals("[]", chat("Alex was slain by Zombie", true));
		assertEquals("[]", chat("hello Alex", false));
		// With no player there is no name to match, so nothing plays.
		CLIENT.field_1724 = null;
		assertEquals("[]", chat("Alex was slain by Zombie", false));
	}

	@Test
	void dataGenerationCreatesOnePack() throws Exception {
		assertEquals(1, FunnysoundsExample.generate());
	}
}
