/*
 * Runs Example.run with items for the head curio slot, the main hand and the off hand, where "-"
 * means nothing and commas list several head items, and checks whether Embers sees a lens and
 * whether goggle info is shown.
 */
package com.ralrinix.tinkerlenscuriossupport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TinkerLensCuriosSupportTest {
    @Test
    public void tinkerLensInHeadSlotIsALens() {
        assertEquals("lens: true, display: true", Example.run("embers:tinker_lens", "-", "-"));
        assertEquals("lens: false, display: true", Example.run("minecraft:stone", "-", "-"));
    }

    @Test
    public void smokyLensHidesDisplayUnlessATinkerLensIsHeldOrWorn() {
        assertEquals("lens: false, display: false", Example.run("embers:smoky_tinker_lens", "-", "-"));
        assertEquals("lens: false, display: true", Example.run("embers:smoky_tinker_lens", "embers:tinker_lens", "-"));
        assertEquals("lens: false, display: true", Example.run("embers:smoky_tinker_lens", "-", "embers:tinker_lens"));
        // A plain tinker lens beside the smoky one in the head slot gives both results true.
        assertEquals("lens: true, display: true", Example.run("embers:smoky_tinker_lens,embers:tinker_lens", "-", "-"));
    }
}
