// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
	private final String name;
	public boolean alive = true;

	public class_746(String name) {
		this.name = name;
	}

	/**
	 * A plain flag here, while Minecraft derives this from health and removal.
	 */
	public boolean method_5805() {
		return alive;
	}

	public class_2561 method_5476() {
		return class_2561.method_43470(name);
	}
}
