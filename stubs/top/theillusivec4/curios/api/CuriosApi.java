// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosApi {
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(Player player) {
        // Always resolves here, whatever the player.
        return new LazyOptional<>(Optional.of(slotType -> Optional.ofNullable(player.curios().get(slotType))
                .<ICurioStacksHandler>map(stacks -> () -> new IDynamicStackHandler(stacks))));
    }
}
