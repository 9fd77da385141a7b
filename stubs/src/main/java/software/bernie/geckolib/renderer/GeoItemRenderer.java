// Stand-in for GeckoLib's item renderer: draws an item's model with its texture.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoItem> extends class_756 {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void method_3166(class_1799 stack, class_811 mode, class_4587 poseStack, class_4597 bufferSource, int light, int overlay) {
        // This stub ignores mode, pose stack, light and overlay, which GeckoLib uses to place and
        // light models.
        T animatable = (T) stack.method_7909();
        class_2960 modelLocation = this.model.getModelResource(animatable);
        this.model.getBakedModel(modelLocation);
        draw(modelLocation, this.model.getTextureResource(animatable), bufferSource);
    }

    /** Binds the texture, read from the class path as the game reads it, and draws the model with it. */
    static void draw(class_2960 modelLocation, class_2960 texture, class_4597 bufferSource) {
        String path = "/assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream input = GeoItemRenderer.class.getResourceAsStream(path)) {
            // A missing texture throws here; the game instead shows its missing-texture pattern.
            if (input == null || ImageIO.read(input) == null) {
                throw new IllegalStateException("Missing texture " + texture);
            }
        } catch (IOException exception) {
            throw new IllegalStateException("Unreadable texture " + texture, exception);
        }
        bufferSource.draw(modelLocation, texture);
    }
}
