/*
 * Defines five sound ids in the "funnysounds" namespace, each paired with an event object built
 * from that id, and registers every pair in the registry held by class_7923.field_41172 when the
 * mod initializes. The client code plays these sounds by reading the public event constants
 * directly.
 */
package de.soltebex.funnysounds;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class Funnysounds implements ModInitializer {

	public static final class_2960 LOSER1_SOUND_ID = class_2960.method_60655("funnysounds", "loser1");
	public static final class_3414 LOSER1_SOUND_EVENT = class_3414.method_47908(LOSER1_SOUND_ID);

	public static final class_2960 LOSER2_SOUND_ID = class_2960.method_60655("funnysounds", "loser2");
	public static final class_3414 LOSER2_SOUND_EVENT = class_3414.method_47908(LOSER2_SOUND_ID);

	public static final class_2960 LOSER3_SOUND_ID = class_2960.method_60655("funnysounds", "loser3");
	public static final class_3414 LOSER3_SOUND_EVENT = class_3414.method_47908(LOSER3_SOUND_ID);

	public static final class_2960 KILL_SOUND_ID = class_2960.method_60655("funnysounds", "kill");
	public static final class_3414 KILL_SOUND_EVENT = class_3414.method_47908(KILL_SOUND_ID);

	public static final class_2960 KILL1_SOUND_ID = class_2960.method_60655("funnysounds", "kill1");
	public static final class_3414 KILL1_SOUND_EVENT = class_3414.method_47908(KILL1_SOUND_ID);

	@Override
	public void onInitialize() {
		// There is one registration call per id and event pair. Adding a sound needs a new
		// constant pair above and a matching call here.
		class_2378.method_10230(class_7923.field_41172, LOSER1_SOUND_ID, LOSER1_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, LOSER2_SOUND_ID, LOSER2_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, LOSER3_SOUND_ID, LOSER3_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, KILL_SOUND_ID, KILL_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, KILL1_SOUND_ID, KILL1_SOUND_EVENT);
		System.out.println("FunnySounds Mod initialized!");
	}
}
