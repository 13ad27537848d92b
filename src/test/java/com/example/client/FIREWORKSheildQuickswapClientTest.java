/*
 * Tests the mod's jump double-tap swap through the stub client: each test starts a fresh client,
 * drives ticks, and checks the returned slot listing, where slot 45 is the offhand.
 */
package com.example.client;

import static org.junit.Assert.assertEquals;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import org.junit.Before;
import org.junit.Test;

public class FIREWORKSheildQuickswapClientTest {
    /**
     * Unswapped layout, since tick lists non-empty slots by ascending index.
     */
    private static final String SHIELD_IN_OFFHAND = "20=firework_rocket 45=shield";
    private Minecraft client;

    @Before
    public void setUp() throws Exception {
        start("45=shield", "20=firework_rocket");
    }

    private void start(String... slots) throws Exception {
        // Each start registers the mod's listener again, so without clearing a tick would run the
        // swap once per earlier start.
        ClientTickEvents.END_CLIENT_TICK.clear();
        client = Minecraft.start(slots);
    }

    private String doubleTap() {
        client.tick("jump");
        client.tick("");
        return client.tick("jump");
    }

    @Test
    public void doubleTapMovesRocketsIntoOffhand() {
        assertEquals("20=shield 45=firework_rocket", doubleTap());
    }

    @Test
    public void firstLandingMovesShieldBack() {
        doubleTap();
        client.tick("air");
        assertEquals(SHIELD_IN_OFFHAND, client.tick(""));
    }

    @Test
    public void noSwapForSlowTapsMissingRocketsOrOpenScreen() throws Exception {
        client.tick("jump");
        client.tick("");
        // A 350 ms gap before the second press is expected to be too slow to count as a double
        // tap.
        Thread.sleep(350);
        assertEquals(SHIELD_IN_OFFHAND, client.tick("jump"));
        start("45=shield");
        assertEquals("45=shield", doubleTap());
        setUp();
        // Any non-null screen counts as open.
        client.screen = new Object();
        assertEquals(SHIELD_IN_OFFHAND, doubleTap());
    }
}
