// Stand-in for Minecraft's Registry: entries kept by id in memory.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
	Map<class_2960, T> entries();

	/**
	 * A duplicate id silently overwrites here, unlike Minecraft's registry, which rejects it.
	 */
	static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
		registry.entries().put(id, entry);
		return entry;
	}

	default T method_10223(class_2960 id) {
		return entries().get(id);
	}
}
