// Stand-in for Minecraft's client player: ground state, and an inventory menu of 46 slots
// (45 the offhand) with the item on the cursor.
package net.minecraft.client.player;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.Item;

public class LocalPlayer {
    public boolean onGround = true;
    public final InventoryMenu inventoryMenu = new InventoryMenu();

    public boolean onGround() {
        return onGround;
    }

    public Item getOffhandItem() {
        return inventoryMenu.getSlot(45).item;
    }

    public static class InventoryMenu {
        public int containerId;
        public Item carried = Item.AIR;
        public final List<Slot> slots = Stream.generate(Slot::new).limit(46).toList();

        public Slot getSlot(int index) {
            return slots.get(index);
        }
    }

    public static class Slot {
        public Item item = Item.AIR;

        public Item getItem() {
            return item;
        }
    }
}
