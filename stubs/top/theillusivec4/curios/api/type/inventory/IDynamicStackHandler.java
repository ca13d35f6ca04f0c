// Stand-in for Curios' IDynamicStackHandler.
package top.theillusivec4.curios.api.type.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * A fixed list here, not Curios' interface.
 */
public record IDynamicStackHandler(List<ItemStack> stacks) {
    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }
}
