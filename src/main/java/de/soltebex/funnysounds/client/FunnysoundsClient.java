/*
 * Plays random sounds on the client. One of three "loser" sounds plays when the local player's
 * method_5805 result changes from true to false. One of two kill sounds plays when a game chat
 * message matches a fixed list of English and German death phrases. A tick handler compares the
 * current result against the stored wasAlive flag, so the sound fires once per transition and not
 * on every tick. A chat handler first looks for the player's own name followed by a phrase, then
 * for "by <name>" together with a kill phrase.
 */
package de.soltebex.funnysounds.client;

import de.soltebex.funnysounds.Funnysounds;

import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class FunnysoundsClient implements ClientModInitializer {

	/**
	 * Starts true, so a player whose method_5805 is already false on the first tick with a player
	 * gets one death sound. The flag keeps its last value while the player field is null.
	 */
	private boolean wasAlive = true;
	/**
	 * This generator is shared by both play methods.
	 */
	private final Random random = new Random();

	// Englische Todesnachrichten von Minecraft
	private static final String[] DEATH_MESSAGES = {
			"was slain by",
			"was shot by",
			"was pummeled by",
			"was pricked to death",
			"hugged a cactus",
			"walked into a cactus",
			"was roasted in dragon breath",
			"was squished too much",
			"drowned",
			"suffocated in a wall",
			"blew up",
			"was killed by",
			"hit the ground too hard",
			"fell from a high place",
			"went off with a bang",
			"was squashed by a falling anvil",
			"was doomed to fall",

			// Deutsche Versionen (falls Spiel auf Deutsch geht)
			"wurde von",
			"wurde erschossen von",
			"wurde zu Tode geprügelt von",
			"wurde zu Tode gestochen",
			"hat einen Kaktus umarmt",
			"lief in einen Kaktus",
			"wurde im Drachenatem geröstet",
			"wurde zu sehr zerquetscht",
			"ist ertrunken",
			"ist in einer Wand erstickt",
			"ist explodiert",
			"wurde getötet von",
			"ist zu hart auf dem Boden aufgeschlagen",
			"ist von einem hohen Ort gefallen",
			"ging mit einem Knall hoch",
			"wurde von einem fallenden Amboss zerquetscht",
			"war dem Sturz geweiht"
	};

	@Override
	public void onInitializeClient() {
		System.out.println("FunnysoundsClient initialized!");

		// Event der Death Sounds
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Ticks without a player are skipped, which leaves wasAlive unchanged.
			if (client.field_1724 != null) {
				boolean isAlive = client.field_1724.method_5805();

				// Spieler ist gestorben (von Lebendig zu Tot gewechselt)
				if (wasAlive && !isAlive) {
					System.out.println("Spieler gestorben! Spiel zufälligen Sound ab...");
					playRandomDeathSound(client);
				}

				// This is updated on every tick with a player, so after one death sound the next
				// can only play once isAlive has been true again.
				wasAlive = isAlive;
			}
		});

		// Event für Todesnachrichten im Chat
		ClientReceiveMessageEvents.GAME.register(this::onChatMessage);
	}

	// Kill Sounds
	private void onChatMessage(class_2561 message, boolean overlay) {
		// Overlay messages are ignored and never trigger a sound.
		if (overlay) {
			return;
		}

		String messageText = message.getString();

		class_310 client = class_310.method_1551();
		if (client.field_1724 == null) {
			return;
		}

		String playerName = client.field_1724.method_5476().getString();

		// Prüfe, ob es eine Todesnachricht ist
		for (String deathMsg : DEATH_MESSAGES) {
			// The match is by substring, so for player Steve the message "Steve drowned" matches.
			// A short entry such as "wurde von" also matches longer German phrases that start with
			// it. The return means at most one sound plays per message.
			if (messageText.contains(deathMsg) && messageText.contains(playerName+" " + deathMsg)) {
				System.out.println("Spieler getötet! Spiele Kill-Sound ab...");
				playKillSound(client);
				return;
			}
		}

		// Prüfe PvP-Kill (Du hast jemanden getötet)
		if (messageText.contains("by "+playerName) &&
				(messageText.contains("was slain") ||
						messageText.contains("was shot") ||
						messageText.contains("was killed"))) {
			// This is reached only when no own-name phrase matched. For player Steve, "Alex was
			// slain by Steve" matches here.
			System.out.println("PvP Kill erkannt! Spiele Kill-Sound ab...");
			playKillSound(client);
		}
	}

	// Spiele zufälligen Death-Loser Sound (1-3)
	private void playRandomDeathSound(class_310 client) {
		try {
			random.nextBoolean();
			// nextInt(3) yields 0 to 2, so adding 1 gives 1 to 3, and each value selects one loser
			// event.
			int rndplaysound = random.nextInt(3) + 1;

			class_1109 deathSound;

			if(rndplaysound == 1) {
				System.out.println("Spiele loser1 Sound ab");
				deathSound = class_1109.method_4757(
						Funnysounds.LOSER1_SOUND_EVENT,
						1.0F,
						1.0F
				);
			} else if(rndplaysound == 2) {
				System.out.println("Spiele loser2 Sound ab");
				deathSound = class_1109.method_4757(
						Funnysounds.LOSER2_SOUND_EVENT,
						1.0F,
						1.0F
				);
			} else {
				System.out.println("Spiele 3 Sound ab");
				deathSound = class_1109.method_4757(
						Funnysounds.LOSER3_SOUND_EVENT,
						1.0F,
						1.0F
				);
			}

			// Spiele zufälligen Sound
			client.method_1483().method_4873(deathSound);

		} catch (Exception e) {
			// Any exception is reduced to its message on standard error, so it never reaches the
			// tick handler.
			System.err.println(e.getMessage());
		}
	}

	// Spiele Kill-Sound
	private void playKillSound(class_310 client) {
		// nextInt(2)+1 gives 1 or 2. A 1 selects KILL_SOUND_EVENT and a 2 selects
		// KILL1_SOUND_EVENT.
		int rndkillsound = random.nextInt(2) + 1;
		try {
			class_1109 soundInstance;

			if (rndkillsound == 1) {
				soundInstance = class_1109.method_4757( Funnysounds.KILL_SOUND_EVENT,1.0F,1.0F);
			} else {
				soundInstance = class_1109.method_4757( Funnysounds.KILL1_SOUND_EVENT,1.0F,1.0F);
			}

			client.method_1483().method_4873(soundInstance);
			System.out.println("Kill-Sound abgespielt!");

		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}
}
