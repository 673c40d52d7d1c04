// Does the game's part: loads the mod through fabric.mod.json as Fabric Loader would, then feeds it ticks and chat.
package example;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;

public class FunnysoundsExample {
	@SuppressWarnings("unchecked")
	static <T> void run(String kind, Consumer<T> call) throws Exception {
		Reader json = new InputStreamReader(FunnysoundsExample.class.getResourceAsStream("/fabric.mod.json"));
		for (var name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
			// Only plain string entries are handled here, while Fabric Loader also accepts objects
			// that name an adapter and a value.
			call.accept((T) Class.forName(name.getAsString()).getConstructor().newInstance());
		}
	}

	public static void load() throws Exception {
		run("main", ModInitializer::onInitialize);
		run("client", ClientModInitializer::onInitializeClient);
	}

	public static int generate() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		run("fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(generator));
		return generator.packs.size();
	}

	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			System.out.println("Packs created: " + generate());
			return;
		}
		load();
		class_310 client = class_310.method_1551();
		client.field_1724 = new class_746(args.length > 0 ? args[0] : "Steve");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null; ) {
			switch (line) {
				case "die" -> client.field_1724.alive = false;
				case "respawn" -> client.field_1724.alive = true;
				default -> ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(class_2561.method_43470(line), false);
			}
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		}
	}
}
