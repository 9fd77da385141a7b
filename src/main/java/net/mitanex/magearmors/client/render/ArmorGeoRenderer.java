/*
 * Renders CustomArmorItem armor with ArmorGeoModel. After GeckoLib's base transformations, it
 * copies each vanilla limb's scale onto the matching bone. The two boot bones also take their
 * leg's rotation and a shifted position.
 */
package net.mitanex.magearmors.client.render;

import net.mitanex.magearmors.item.CustomArmorItem;
import net.minecraft.class_572;
import net.minecraft.class_630;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.RenderUtil;

public final class ArmorGeoRenderer extends GeoArmorRenderer<CustomArmorItem> {
    public ArmorGeoRenderer() {
        super(new ArmorGeoModel());
    }

    @Override
    protected void applyBaseTransformations(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);

        matchScale(this.head, baseModel.field_3398);
        matchScale(this.body, baseModel.field_3391);
        matchScale(this.rightArm, baseModel.field_3401);
        matchScale(this.leftArm, baseModel.field_27433);
        matchScale(this.rightLeg, baseModel.field_3392);
        matchScale(this.leftLeg, baseModel.field_3397);
        matchBoot(this.rightBoot, baseModel.field_3392, 2.0F);
        matchBoot(this.leftBoot, baseModel.field_3397, -2.0F);
    }

    /**
     * Copies the rotation, then places the bone at the leg's x plus inwardShift, 12 minus the
     * leg's y, and the leg's z. For example, a leg at x -1.9 and y 12 with a shift of 2.0 gives
     * the position (0.1, 0.0, z).
     */
    private static void matchBoot(GeoBone bone, class_630 vanillaPart, float inwardShift) {
        if (bone == null) {
            return;
        }
        RenderUtil.matchModelPartRot(vanillaPart, bone);
        bone.updatePosition(
            vanillaPart.field_3657 + inwardShift,
            12.0F - vanillaPart.field_3656,
            vanillaPart.field_3655
        );
        matchScale(bone, vanillaPart);
    }

    private static void matchScale(GeoBone bone, class_630 vanillaPart) {
        // Bones that the loaded model does not define come in as null and are skipped.
        if (bone == null) {
            return;
        }
        bone.updateScale(vanillaPart.field_37938, vanillaPart.field_37939, vanillaPart.field_37940);
    }
}
