// Stand-in for Minecraft's kinds of click on a container menu.
package net.minecraft.world.inventory;

public enum ContainerInput {
    PICKUP
}
