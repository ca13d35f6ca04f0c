// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean m_41619_() {
        // Emptiness here rests on the item alone, as this stub keeps no count.
        return m_41720_ == null;
    }
}
