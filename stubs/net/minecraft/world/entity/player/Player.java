// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public record Player(ItemStack mainHand, ItemStack offHand, Map<String, List<ItemStack>> curios) {
    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }
}
