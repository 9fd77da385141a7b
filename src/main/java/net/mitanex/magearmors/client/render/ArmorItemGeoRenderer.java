/*
 * Draws CustomArmorItem stacks as items, each renderer with its own ArmorGeoModel, and passes
 * every accepted call to GeckoLib's item renderer.
 */
package net.mitanex.magearmors.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mitanex.magearmors.item.CustomArmorItem;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public final class ArmorItemGeoRenderer extends GeoItemRenderer<CustomArmorItem> {
    public ArmorItemGeoRenderer() {
        super(new ArmorGeoModel());
    }

    @Override
    public void method_3166(
        class_1799 stack,
        class_811 mode,
        class_4587 poseStack,
        class_4597 bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        // A call made off the render thread returns without drawing anything, so GeckoLib item
        // rendering runs only on the render thread.
        if (!RenderSystem.isOnRenderThread()) {
            return;
        }

        super.method_3166(stack, mode, poseStack, bufferSource, packedLight, packedOverlay);
    }
}
