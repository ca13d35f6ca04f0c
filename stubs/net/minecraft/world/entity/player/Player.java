// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's Player, this holds curios in a map by slot type.
 */
public record Player(ItemStack m_21205_, ItemStack m_21206_, Map<String, List<ItemStack>> curios) {
}
