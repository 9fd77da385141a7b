/*
 * Gives GeckoLib the resource locations for a CustomArmorItem and loads its geometry from .avm
 * files through AvmModelLoader instead of a prebaked cache. Baked models live in one static map
 * shared by every ArmorGeoModel. The armor and item renderers each hold their own instance, yet
 * each file is loaded only once.
 */
package net.mitanex.magearmors.client.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mitanex.magearmors.MitanexMageArmors;
import net.mitanex.magearmors.item.CustomArmorItem;
import net.minecraft.class_2960;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public final class ArmorGeoModel extends GeoModel<CustomArmorItem> {
    private static final Map<class_2960, BakedGeoModel> SECURE_MODELS = new ConcurrentHashMap<>();
    private BakedGeoModel currentSecureModel;

    @Override
    public class_2960 getModelResource(CustomArmorItem animatable) {
        return class_2960.method_60655(
            MitanexMageArmors.MOD_ID,
            "geo/" + AvmModelLoader.resourceName(animatable.getArmorFolder(), animatable.getModelId()) + ".avm"
        );
    }

    @Override
    public BakedGeoModel getBakedModel(class_2960 location) {
        // If load throws, nothing is stored in the map, so the next call tries again.
        BakedGeoModel model = SECURE_MODELS.computeIfAbsent(location, AvmModelLoader::load);
        // The animation processor is pointed at the model only when it differs from the last one
        // this instance returned, so repeated frames of the same armor skip the reset.
        if (model != this.currentSecureModel) {
            this.getAnimationProcessor().setActiveModel(model);
            this.currentSecureModel = model;
        }
        return model;
    }

    @Override
    public class_2960 getTextureResource(CustomArmorItem animatable) {
        return class_2960.method_60655(
            MitanexMageArmors.MOD_ID,
            "textures/armor/" + animatable.getArmorFolder() + "/" + animatable.getTextureId() + ".png"
        );
    }

    @Override
    public class_2960 getAnimationResource(CustomArmorItem animatable) {
        // Every armor in a folder shares one file; for example, folder robe gives
        // animations/robe/empty.animation.json.
        return class_2960.method_60655(
            MitanexMageArmors.MOD_ID,
            "animations/" + animatable.getArmorFolder() + "/empty.animation.json"
        );
    }
}
