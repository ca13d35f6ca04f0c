// Stand-in for Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/**
 * Keeps only this lookup of Curios' methods.
 */
public interface ICuriosItemHandler {
    Optional<ICurioStacksHandler> getStacksHandler(String slotType);
}
