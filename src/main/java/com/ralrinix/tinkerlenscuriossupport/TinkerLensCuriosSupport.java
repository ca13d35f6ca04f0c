/*
 * Lets items worn in the Curios head slot count for the Embers tinker lens checks. Common setup
 * queues two registrations, both done by reflection: a lens predicate passed to
 * EmbersAPI.registerLens, and a lowest-priority listener for InfoGogglesEvent. The listener
 * registration also caches the event's getPlayer and setShouldDisplay methods in static fields,
 * which the listener later uses to read the player and turn the display off. If a lookup fails, an
 * error is logged and the rest of that registration is skipped.
 */
package com.ralrinix.tinkerlenscuriossupport;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Method;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@Mod(TinkerLensCuriosSupport.MODID)
public class TinkerLensCuriosSupport {
    public static final String MODID = "tinker_lens_curios_support";

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final String HEAD_SLOT = "head";
    private static final ResourceLocation TINKER_LENS = new ResourceLocation("embers", "tinker_lens");
    private static final ResourceLocation SMOKY_TINKER_LENS = new ResourceLocation("embers", "smoky_tinker_lens");

    private static Method getInfoGogglesPlayer;
    private static Method setInfoGogglesDisplay;

    public TinkerLensCuriosSupport() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The work is queued to run later on the main thread rather than on the parallel setup
        // thread.
        event.enqueueWork(() -> {
            registerCurioLensPredicate();
            registerInfoGogglesHandler();
        });
    }

    private static void registerCurioLensPredicate() {
        try {
            Class<?> embersApi = Class.forName("com.rekindled.embers.api.EmbersAPI");
            Method registerLens = embersApi.getMethod("registerLens", Predicate.class);
            Predicate<Player> predicate = player -> hasHeadCurio(player, TINKER_LENS);
            // The null receiver calls registerLens as a static method; Embers then calls the
            // predicate with a player, and it is true only when the head curio slot holds a plain
            // tinker lens.
            registerLens.invoke(null, predicate);
            LOGGER.info("Registered Embers Tinker's Lens Curios predicate");
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Could not register Embers Tinker's Lens Curios predicate", exception);
        }
    }

    // The Embers event class is looked up by reflection, so the listener is registered by class object.
    private static void registerInfoGogglesHandler() {
        try {
            Class<?> eventClass = Class.forName("com.rekindled.embers.api.event.InfoGogglesEvent");
            getInfoGogglesPlayer = eventClass.getMethod("getPlayer");
            setInfoGogglesDisplay = eventClass.getMethod("setShouldDisplay", boolean.class);
            // The unchecked cast is needed because the class is only known as Class<?>. The false
            // argument means canceled events are not received, and LOWEST priority runs this after
            // the other listeners, so its false display value is the one left on the event.
            MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, (Class<Event>) eventClass,
                    TinkerLensCuriosSupport::onInfoGogglesEvent);
            LOGGER.info("Registered Embers InfoGogglesEvent Curios handler");
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Could not register Embers InfoGogglesEvent Curios handler", exception);
        }
    }

    // A smoky lens worn in the head slot hides the display unless a plain tinker lens is also present.
    private static void onInfoGogglesEvent(Object event) {
        Player player = getPlayer(event);
        // A null player means the reflective read failed, so the event is left untouched.
        if (player == null || !hasHeadCurio(player, SMOKY_TINKER_LENS)) {
            return;
        }

        // For example, a smoky lens and a tinker lens both in head slots returns here, so the
        // display stays on.
        if (hasDirectTinkerLens(player)) {
            return;
        }

        setShouldDisplay(event, false);
    }

    private static boolean hasDirectTinkerLens(Player player) {
        // The two stacks from m_21205_ and m_21206_ are checked before the head curios.
        return isStack(TINKER_LENS, player.m_21205_())
                || isStack(TINKER_LENS, player.m_21206_())
                || hasHeadCurio(player, TINKER_LENS);
    }

    private static boolean hasHeadCurio(Player player, ResourceLocation itemId) {
        // If the player has no curios inventory or no head slot type, the Optional is empty and
        // the result is false.
        Optional<ICurioStacksHandler> headHandler = CuriosApi.getCuriosInventory(player)
                .resolve()
                .flatMap(handler -> handler.getStacksHandler(HEAD_SLOT));
        return headHandler
                .map(handler -> containsStack(handler.getStacks(), itemId))
                .orElse(false);
    }

    private static boolean containsStack(IDynamicStackHandler stacks, ResourceLocation itemId) {
        // Returns on the first matching slot; a handler with zero slots gives false.
        for (int slot = 0; slot < stacks.getSlots(); slot++) {
            if (isStack(itemId, stacks.getStackInSlot(slot))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isStack(ResourceLocation itemId, ItemStack stack) {
        // Empty stacks are rejected first; the item's registry id must equal itemId exactly.
        return !stack.m_41619_() && itemId.equals(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }

    private static Player getPlayer(Object event) {
        try {
            // A failed invoke, including an exception thrown inside getPlayer, is logged and
            // turned into null.
            return (Player) getInfoGogglesPlayer.invoke(event);
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Could not read Embers InfoGogglesEvent player", exception);
            return null;
        }
    }

    private static void setShouldDisplay(Object event, boolean shouldDisplay) {
        try {
            // The boolean is boxed to match the reflective call; failures are only logged, so the
            // display keeps its value.
            setInfoGogglesDisplay.invoke(event, shouldDisplay);
        } catch (ReflectiveOperationException exception) {
            LOGGER.error("Could not update Embers InfoGogglesEvent display state", exception);
        }
    }
}
