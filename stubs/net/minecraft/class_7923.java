// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
	/**
	 * Starts empty, unlike Minecraft, which holds the vanilla sounds.
	 */
	private static final Map<class_2960, class_3414> SOUND_EVENTS = new HashMap<>();
	public static final class_2378<class_3414> field_41172 = () -> SOUND_EVENTS;
}
