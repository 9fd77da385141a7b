// Part of the stand-in launcher, in place of the Minecraft client: run inside the launcher's class
// loader, it starts the mods' entry points as Fabric Loader does, then plays the game's part and
// prints what happens.
package launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_756;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_811;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class Game {
    private Game() {
    }

    public static void run(List<String> mainEntrypoints, List<String> clientEntrypoints, String[] itemIds) throws Exception {
        for (String className : mainEntrypoints) {
            ((ModInitializer) Class.forName(className).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String className : clientEntrypoints) {
            ((ClientModInitializer) Class.forName(className).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        RenderSystem.initRenderThread();

        class_7923.field_48976.entries().forEach((id, material) -> System.out.printf(
            "armor material %s: defense %s, enchantability %d, toughness %s, knockback resistance %s, layers %s%n",
            id, Arrays.stream(class_1738.class_8051.values()).map(material.defense()::get).toList(),
            material.enchantability(), material.toughness(), material.knockbackResistance(),
            material.layers().stream().map(class_1741.class_9196::id).toList()));
        Map<class_1935, class_2960> ids = new HashMap<>();
        class_7923.field_41178.entries().forEach((id, item) -> {
            ids.put(item, id);
            class_1738.class_8051 type = ((class_1738) item).getType();
            System.out.printf("item %s: slot %s, defense %d, durability %d%n",
                id, type.getSlot(), ((class_1738) item).getMaterial().value().defense().get(type), item.getMaxDamage());
        });
        List<class_1935> combatTab = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fill();
        System.out.printf("combat tab: %d entries: %s%n", combatTab.size(), combatTab.stream().map(ids::get).toList());

        class_1657 player = new class_1657();
        List<class_1304> worn = new ArrayList<>();
        for (String itemId : itemIds) {
            class_1792 item = class_7923.field_41178.entries().entrySet().stream()
                .filter(entry -> entry.getKey().toString().equals(itemId) || entry.getKey().method_12832().equals(itemId))
                .map(Map.Entry::getValue)
                .findFirst()
                .orElse(null);
            if (item == null) {
                System.out.println(itemId + " is not registered; skipped");
                continue;
            }
            class_1304 slot = ((class_1738) item).getType().getSlot();
            player.equip(slot, new class_1799(item));
            worn.add(slot);
            System.out.println("equipped " + ids.get(item) + " in the " + slot + " slot");
        }
        class_572<class_1657> model = new class_572<>();
        model.method_17087(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        System.out.printf("player model: body visible %s, right leg visible %s, left leg visible %s%n",
            model.field_3391.field_3665, model.field_3392.field_3665, model.field_3397.field_3665);

        for (class_1304 slot : worn) {
            class_1799 stack = player.method_6118(slot);
            System.out.println("drawing " + ids.get(stack.method_7909()));
            ((GeoItem) stack.method_7909()).createGeoRenderer(provider -> draw(provider, player, stack, slot, model));
        }
    }

    private static void draw(GeoRenderProvider provider, class_1657 player, class_1799 stack, class_1304 slot, class_572<class_1657> model) {
        GeoArmorRenderer<?> armorRenderer = (GeoArmorRenderer<?>) provider.getGeoArmorRenderer(player, stack, slot, model);
        printBones(armorRenderer.render(stack, model, (location, texture) ->
            System.out.println("  armor: model " + location + ", texture " + texture)).topLevelBones());

        class_756 itemRenderer = provider.getGeoItemRenderer();
        System.out.println("  item on the render thread: " + drawItem(itemRenderer, stack));
        String[] fromOtherThread = new String[1];
        Thread other = new Thread(() -> fromOtherThread[0] = drawItem(itemRenderer, stack));
        other.start();
        try {
            other.join();
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        }
        System.out.println("  item from another thread: " + fromOtherThread[0]);
    }

    private static void printBones(List<GeoBone> bones) {
        for (GeoBone bone : bones) {
            System.out.printf("    bone %s: position %s, scale %s%n",
                bone.getName(), Arrays.toString(bone.getPosition()), Arrays.toString(bone.getScale()));
            printBones(bone.getChildBones());
        }
    }

    private static String drawItem(class_756 renderer, class_1799 stack) {
        List<String> drawn = new ArrayList<>();
        renderer.method_3166(stack, class_811.GUI, new class_4587(), (location, texture) ->
            drawn.add("model " + location + ", texture " + texture), 0, 0);
        return drawn.isEmpty() ? "nothing drawn" : "drew " + String.join("; ", drawn);
    }
}
