// Stand-in for Embers' EmbersAPI.
package com.rekindled.embers.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;

public class EmbersAPI {
    private static final List<Predicate<Player>> LENSES = new ArrayList<>();

    public static void registerLens(Predicate<Player> lens) {
        LENSES.add(lens);
    }

    public static boolean isWearingLens(Player player) {
        return LENSES.stream().anyMatch(lens -> lens.test(player));
    }
}
