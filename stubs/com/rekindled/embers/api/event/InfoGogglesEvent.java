// Stand-in for Embers' InfoGogglesEvent.
package com.rekindled.embers.api.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class InfoGogglesEvent extends Event {
    private final Player player;
    private boolean shouldDisplay;

    public InfoGogglesEvent(Player player, boolean shouldDisplay) {
        this.player = player;
        this.shouldDisplay = shouldDisplay;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean shouldDisplay() {
        return shouldDisplay;
    }

    public void setShouldDisplay(boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }
}
