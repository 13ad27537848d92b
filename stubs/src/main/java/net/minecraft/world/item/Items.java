// Stand-in for Minecraft's item registry: the items that the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item FIREWORK_ROCKET = Item.FIREWORK_ROCKET;
    public static final Item SHIELD = Item.SHIELD;
}
