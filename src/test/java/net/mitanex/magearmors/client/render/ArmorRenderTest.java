package net.mitanex.magearmors.client.render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mitanex.magearmors.client.MitanexMageArmorsClient;
import net.mitanex.magearmors.item.CustomArmorItem;
import net.mitanex.magearmors.item.ModArmorItems;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_756;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

class ArmorRenderTest {
    private static GeoRenderProvider provider(class_1792 item) {
        new MitanexMageArmorsClient().onInitializeClient();
        List<GeoRenderProvider> providers = new ArrayList<>();
        ((CustomArmorItem) item).createGeoRenderer(providers::add);
        return providers.get(0);
    }

    private static void place(class_630 part, float x, float y, float scale, float pitch) {
        part.field_3657 = x;
        part.field_3656 = y;
        part.field_37938 = scale;
        part.field_37939 = scale + 0.1F;
        part.field_37940 = scale + 0.2F;
        part.pitch = pitch;
        part.yaw = pitch / 2;
    }

    private static float[] scale(class_630 part) {
        return new float[] {part.field_37938, part.field_37939, part.field_37940};
    }

    @Test
    void wornArmorBonesFollowTheScaledVanillaPartsAndBootsFollowTheLegs() {
        class_1799 boots = new class_1799(ModArmorItems.IRON_BARD_BOOTS);
        class_1657 player = new class_1657();
        player.equip(class_1304.field_6166, boots);
        class_572<class_1657> base = new class_572<>();
        place(base.field_3398, 0.0F, 0.0F, 1.1F, 0.0F);
        place(base.field_3391, 0.0F, 0.0F, 1.2F, 0.0F);
        place(base.field_3401, -5.0F, 2.0F, 0.8F, 0.3F);
        place(base.field_27433, 5.0F, 2.0F, 0.9F, -0.3F);
        place(base.field_3392, -3.0F, 10.0F, 1.5F, 0.4F);
        place(base.field_3397, 2.5F, 11.0F, 0.7F, -0.4F);

        GeoArmorRenderer<?> renderer = (GeoArmorRenderer<?>) provider(ModArmorItems.IRON_BARD_BOOTS)
            .getGeoArmorRenderer(player, player.method_6118(class_1304.field_6166), class_1304.field_6166, base);
        List<String> drawn = new ArrayList<>();
        BakedGeoModel model = renderer.render(boots, base, (location, texture) -> drawn.add(location + " " + texture));

        assertEquals(List.of("mitanex_mage_armors:geo/" + AvmModelLoader.resourceName("bard", "bard_boots")
            + ".avm mitanex_mage_armors:textures/armor/bard/iron_bard_armor.png"), drawn);
        assertArrayEquals(scale(base.field_3398), model.getBone("armorHead").getScale());
        assertArrayEquals(scale(base.field_3391), model.getBone("armorBody").getScale());
        assertArrayEquals(scale(base.field_3401), model.getBone("armorRightArm").getScale());
        assertArrayEquals(scale(base.field_27433), model.getBone("armorLeftArm").getScale());
        assertArrayEquals(scale(base.field_3392), model.getBone("armorRightLeg").getScale());
        assertArrayEquals(scale(base.field_3397), model.getBone("armorLeftLeg").getScale());
        GeoBone rightBoot = model.getBone("armorRightBoot");
        assertArrayEquals(new float[] {0.4F, 0.2F, 0.0F}, rightBoot.getRotation());
        assertArrayEquals(scale(base.field_3392), rightBoot.getScale());
        assertArrayEquals(new float[] {-1.0F, 2.0F, 0.0F}, rightBoot.getPosition());
        GeoBone leftBoot = model.getBone("armorLeftBoot");
        assertArrayEquals(new float[] {-0.4F, -0.2F, 0.0F}, leftBoot.getRotation());
        assertArrayEquals(scale(base.field_3397), leftBoot.getScale());
        assertArrayEquals(new float[] {0.5F, 1.0F, 0.0F}, leftBoot.getPosition());
    }

    @Test
    void heldItemsDrawEveryPieceOnTheRenderThreadAndNothingFromAnother() throws InterruptedException {
        class_1799 hat = new class_1799(ModArmorItems.IRON_MAGE_HAT);
        RenderSystem.initRenderThread();
        List<String> drawn = Collections.synchronizedList(new ArrayList<>());
        class_4597 buffers = (location, texture) -> drawn.add(texture.toString());
        class_756 renderer = null;
        for (class_1792 item : List.copyOf(class_7923.field_41178.entries().values())) {
            renderer = provider(item).getGeoItemRenderer();
            renderer.method_3166(new class_1799(item), class_811.GUI, new class_4587(), buffers, 0, 0);
        }
        assertEquals(68, drawn.size());

        class_756 last = renderer;
        Thread other = new Thread(() -> last.method_3166(hat, class_811.GUI, new class_4587(), buffers, 0, 0));
        other.start();
        other.join();
        assertEquals(68, drawn.size());
    }
}
