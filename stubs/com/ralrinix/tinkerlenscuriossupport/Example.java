// The start: does Forge's and Embers' part.
package com.ralrinix.tinkerlenscuriossupport;

import java.util.Arrays;
import java.util.Map;

import com.rekindled.embers.api.EmbersAPI;
import com.rekindled.embers.api.event.InfoGogglesEvent;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    static {
        // Forge would construct the mod and post the setup event itself; here both happen once,
        // when Example is first loaded, before any run.
        new TinkerLensCuriosSupport();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    public static void main(String[] args) {
        System.out.println(run(args[0], args[1], args[2]));
    }

    static String run(String head, String mainHand, String offHand) {
        Player player = new Player(stack(mainHand), stack(offHand),
                Map.of("head", Arrays.stream(head.split(",")).map(Example::stack).toList()));
        InfoGogglesEvent event = new InfoGogglesEvent(player, true);
        MinecraftForge.EVENT_BUS.post(event);
        return "lens: " + EmbersAPI.isWearingLens(player) + ", display: " + event.shouldDisplay();
    }

    private static ItemStack stack(String id) {
        if (id.equals("-")) {
            return ItemStack.EMPTY;
        }
        String[] parts = id.split(":");
        Item item = new Item();
        ForgeRegistries.ITEMS.put(item, new ResourceLocation(parts[0], parts[1]));
        return new ItemStack(item);
    }
}
