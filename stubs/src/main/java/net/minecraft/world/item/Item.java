// Stand-in for Minecraft's items: the kinds that the mod names, and AIR for an empty slot.
package net.minecraft.world.item;

public enum Item {
    AIR, FIREWORK_ROCKET, SHIELD;

    public boolean is(Item item) {
        return this == item;
    }
}
