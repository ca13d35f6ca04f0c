// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;

/**
 * Holds an already resolved value, unlike Forge's LazyOptional, which resolves lazily and can be
 * invalidated.
 */
public record LazyOptional<T>(Optional<T> resolve) {
}
