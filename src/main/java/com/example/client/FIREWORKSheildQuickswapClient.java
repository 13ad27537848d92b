/*
 * Each client tick, this watches the jump key outside any screen: two presses within 300 ms move
 * firework rockets from the inventory into the offhand, and the first landing after time in the
 * air moves a shield back. The swaps are done as inventory-menu pickup clicks. Fields carry the
 * timing, key state and equipped/airborne flags from tick to tick.
 */
package com.example.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class FIREWORKSheildQuickswapClient implements ClientModInitializer {

    /**
     * A press at 1000 ms followed by one at 1250 ms differs by 250, which counts as a double tap;
     * one at 1301 ms would not.
     */
    private static final long DOUBLE_TAP_MS = 300;
    private static final int OFFHAND_SLOT = 45; // Inventory menu offhand slot index

    /**
     * -1 means no first press is waiting.
     */
    private long lastJumpPressMs = -1;
    private boolean rocketsEquipped = false;
    private boolean leftGroundSinceEquip = false;
    private boolean previousOnGround = true;
    private boolean jumpWasDown = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
    }

    private void tick(Minecraft client) {
        LocalPlayer player = client.player;
        // Clearing these stops a stale key edge or landing from firing once a player exists again.
        if (player == null || client.gameMode == null) {
            previousOnGround = true;
            jumpWasDown = false;
            return;
        }

        // Detect jump key press (edge, while not in a GUI)
        boolean jumpDown = client.screen == null && client.options.keyJump.isDown();
        if (jumpDown && !jumpWasDown) {
            long now = System.currentTimeMillis();
            if (lastJumpPressMs >= 0 && now - lastJumpPressMs <= DOUBLE_TAP_MS) {
                equipFirework(client, player);
                // Resetting to -1 makes a third quick press start a new pair instead of equipping
                // again.
                lastJumpPressMs = -1;
            } else {
                lastJumpPressMs = now;
            }
        }
        jumpWasDown = jumpDown;

        boolean onGround = player.onGround();
        // Track that we actually got airborne while wearing fireworks
        if (rocketsEquipped && !onGround) {
            leftGroundSinceEquip = true;
        }
        // Restore shield on the first contact with the ground after airborne time
        if (rocketsEquipped && leftGroundSinceEquip && onGround && !previousOnGround) {
            restoreShield(client, player);
        }
        previousOnGround = onGround;
    }

    private void equipFirework(Minecraft client, LocalPlayer player) {
        if (rocketsEquipped) return;
        // Here rocketsEquipped stays false, so no shield is restored on landing.
        if (player.getOffhandItem().is(Items.FIREWORK_ROCKET)) return;
        int slot = findSlot(player, Items.FIREWORK_ROCKET);
        if (slot < 0) return; // no rockets in inventory
        swapWithOffhand(client, player, slot);
        rocketsEquipped = true;
        leftGroundSinceEquip = false;
        previousOnGround = player.onGround();
    }

    private void restoreShield(Minecraft client, LocalPlayer player) {
        int slot = findSlot(player, Items.SHIELD);
        if (slot >= 0) swapWithOffhand(client, player, slot);
        // The flags are cleared even when no shield was found, so later landings do not retry.
        rocketsEquipped = false;
        leftGroundSinceEquip = false;
    }

    /** Finds an item in the player's inventory main/hotbar/offhand (slots 9..45). Returns -1 if not found. */
    private static int findSlot(LocalPlayer player, Item item) {
        // The lowest matching slot wins, and slot 45, the offhand, is included in the search.
        for (int slot = 9; slot <= OFFHAND_SLOT; slot++) {
            if (player.inventoryMenu.getSlot(slot).getItem().is(item)) {
                return slot;
            }
        }
        return -1;
    }

    /** Swaps the item currently in `slot` with the offhand via three pickup clicks. */
    private static void swapWithOffhand(Minecraft client, LocalPlayer player, int slot) {
        int containerId = player.inventoryMenu.containerId;
        // The first click lifts the item onto the cursor, the second swaps it with the offhand
        // item, and the third drops that item into the emptied slot.
        client.gameMode.handleContainerInput(containerId, slot, 0, ContainerInput.PICKUP, player);
        client.gameMode.handleContainerInput(containerId, OFFHAND_SLOT, 0, ContainerInput.PICKUP, player);
        client.gameMode.handleContainerInput(containerId, slot, 0, ContainerInput.PICKUP, player);
    }
}
