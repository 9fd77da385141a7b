// Stand-in for GeckoLib's model baking: turns a geometry tree into a model of bones.
package software.bernie.geckolib.loading.object;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.loading.json.raw.Model;

public final class BakedModelFactory {
    private static final BakedModelFactory DEFAULT = new BakedModelFactory();

    private BakedModelFactory() {
    }

    /** No namespace registers a factory of its own here, so each gets the default one. */
    public static BakedModelFactory getForNamespace(String namespace) {
        return DEFAULT;
    }

    public BakedGeoModel constructGeoModel(GeometryTree tree) {
        return new BakedGeoModel(bake(null, tree.topLevelBones()));
    }

    private static List<GeoBone> bake(GeoBone parent, List<GeometryTree.Node> nodes) {
        List<GeoBone> bones = new ArrayList<>();
        for (GeometryTree.Node node : nodes) {
            Model.Bone raw = node.bone();
            float[] rotation = raw.rotation() == null ? new float[3] : raw.rotation().clone();
            for (int i = 0; i < 3; i++) {
                rotation[i] = (float) Math.toRadians(rotation[i]);
            }
            GeoBone bone = new GeoBone(parent, raw.name(), raw.pivot() == null ? new float[3] : raw.pivot(), rotation);
            bone.getChildBones().addAll(bake(bone, node.children()));
            bones.add(bone);
        }
        return bones;
    }
}
