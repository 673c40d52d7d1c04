package de.soltebex.funnysounds;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FunnysoundsTest {
	@BeforeAll
	static void loadMod() {
		new Funnysounds().onInitialize();
	}

	@Test
	void registersTheFiveSoundsEachWithItsFile() {
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(FunnysoundsTest.class.getResourceAsStream("/assets/funnysounds/sounds.json"))).getAsJsonObject();
		for (String name : List.of("loser1", "loser2", "loser3", "kill", "kill1")) {
			class_2960 id = class_2960.method_60655("funnysounds", name);
			assertEquals(class_3414.method_47908(id), class_7923.field_41172.method_10223(id));
			assertEquals("funnysounds:" + name, sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(FunnysoundsTest.class.getResource("/assets/funnysounds/sounds/" + name + ".ogg"));
		}
	}
}
