// Stand-in for GeckoLib's baked model: a tree of bones.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
    /** The bone of that name anywhere in the tree, null when there is none. */
    public GeoBone getBone(String name) {
        return find(this.topLevelBones, name);
    }

    private static GeoBone find(List<GeoBone> bones, String name) {
        for (GeoBone bone : bones) {
            GeoBone found = bone.getName().equals(name) ? bone : find(bone.getChildBones(), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
