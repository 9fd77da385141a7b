// Stand-in for GeckoLib's armor renderer: a biped model whose bones follow the vanilla parts when it
// draws a worn piece.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_630;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.RenderUtil;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> {
    private final GeoModel<T> model;
    protected GeoBone head;
    protected GeoBone body;
    protected GeoBone rightArm;
    protected GeoBone leftArm;
    protected GeoBone rightLeg;
    protected GeoBone leftLeg;
    protected GeoBone rightBoot;
    protected GeoBone leftBoot;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    /**
     * Host side: draws a worn stack over the base model through the buffer source, and returns the
     * model as drawn.
     */
    @SuppressWarnings("unchecked")
    public BakedGeoModel render(class_1799 stack, class_572<?> baseModel, class_4597 bufferSource) {
        T animatable = (T) stack.method_7909();
        class_2960 modelLocation = this.model.getModelResource(animatable);
        BakedGeoModel bakedModel = this.model.getBakedModel(modelLocation);
        GeoModel.AnimationProcessor bones = this.model.getAnimationProcessor();
        this.head = bones.getBone("armorHead");
        this.body = bones.getBone("armorBody");
        this.rightArm = bones.getBone("armorRightArm");
        this.leftArm = bones.getBone("armorLeftArm");
        this.rightLeg = bones.getBone("armorRightLeg");
        this.leftLeg = bones.getBone("armorLeftLeg");
        this.rightBoot = bones.getBone("armorRightBoot");
        this.leftBoot = bones.getBone("armorLeftBoot");
        applyBaseTransformations(baseModel);
        GeoItemRenderer.draw(modelLocation, this.model.getTextureResource(animatable), bufferSource);
        return bakedModel;
    }

    /** Copies the six vanilla parts' rotation and pivot to their bones; scale and boots are left alone. */
    protected void applyBaseTransformations(class_572<?> baseModel) {
        match(this.head, baseModel.field_3398);
        match(this.body, baseModel.field_3391);
        match(this.rightArm, baseModel.field_3401);
        match(this.leftArm, baseModel.field_27433);
        match(this.rightLeg, baseModel.field_3392);
        match(this.leftLeg, baseModel.field_3397);
    }

    private static void match(GeoBone bone, class_630 part) {
        if (bone != null) {
            RenderUtil.matchModelPartRot(part, bone);
            bone.updatePosition(part.field_3657, part.field_3656, part.field_3655);
        }
    }
}
