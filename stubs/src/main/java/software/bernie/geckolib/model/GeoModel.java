// Stand-in for GeckoLib's model: names an animatable's resources and hands its baked model.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T> {
    private final AnimationProcessor animationProcessor = new AnimationProcessor();

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public abstract BakedGeoModel getBakedModel(class_2960 location);

    public AnimationProcessor getAnimationProcessor() {
        return this.animationProcessor;
    }

    /** Keeps the model being animated. */
    public static final class AnimationProcessor {
        private BakedGeoModel activeModel;

        public void setActiveModel(BakedGeoModel model) {
            this.activeModel = model;
        }

        /** The active model's bone of that name, null when it has none. */
        public GeoBone getBone(String name) {
            return this.activeModel == null ? null : this.activeModel.getBone(name);
        }
    }
}
