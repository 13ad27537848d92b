// Stand-in for the Minecraft client; main plays the host: it starts the mod as Fabric does and
// runs a client tick per input line.
package net.minecraft.client;

import java.util.List;
import java.util.Scanner;
import java.util.StringJoiner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;

public class Minecraft {
    public final LocalPlayer player = new LocalPlayer();
    public final GameMode gameMode = new GameMode();
    public final Options options = new Options();
    public Object screen;

    public static class Options {
        public final KeyMapping keyJump = new KeyMapping();
    }

    public static class KeyMapping {
        boolean down;

        public boolean isDown() {
            return down;
        }
    }

    public static class GameMode {
        /** A pickup click: the cursor and the slot trade items. */
        public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, LocalPlayer player) {
            LocalPlayer.Slot target = player.inventoryMenu.getSlot(slot);
            Item carried = player.inventoryMenu.carried;
            player.inventoryMenu.carried = target.item;
            target.item = carried;
        }
    }

    /** Starts the entrypoint named in fabric.mod.json, then a client with SLOT=ITEM slots. */
    public static Minecraft start(String... slots) throws Exception {
        Scanner json = new Scanner(Minecraft.class.getResourceAsStream("/fabric.mod.json"));
        json.findWithinHorizon("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)", 0);
        ((ClientModInitializer) Class.forName(json.match().group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
        Minecraft client = new Minecraft();
        for (String slot : slots) {
            String[] parts = slot.split("=");
            client.player.inventoryMenu.getSlot(Integer.parseInt(parts[0])).item = Item.valueOf(parts[1].toUpperCase());
        }
        return client;
    }

    /** Runs a tick: "jump" holds jump, "air" lifts the player. Returns the non-empty slots. */
    public String tick(String line) {
        List<String> words = List.of(line.split(" "));
        options.keyJump.down = words.contains("jump");
        player.onGround = !words.contains("air");
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
        StringJoiner out = new StringJoiner(" ");
        for (int i = 0; i < player.inventoryMenu.slots.size(); i++) {
            Item item = player.inventoryMenu.getSlot(i).item;
            if (item != Item.AIR) out.add(i + "=" + item.name().toLowerCase());
        }
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        Minecraft client = start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(client.tick(in.nextLine()));
    }
}
