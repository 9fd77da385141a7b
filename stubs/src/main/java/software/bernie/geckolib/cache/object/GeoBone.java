// Stand-in for GeckoLib's bone: a name, its place in the tree, a pivot, and the rotation (radians),
// position and scale it is drawn with.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public final class GeoBone {
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final float[] pivot;
    private final float[] rotation;
    private final float[] position = new float[3];
    private final float[] scale = {1.0F, 1.0F, 1.0F};

    /**
     * This stub's bone has no cubes and no mirror, inflate or hidden flags, all of which
     * GeckoLib's bone carries.
     */
    public GeoBone(GeoBone parent, String name, float[] pivot, float[] rotation) {
        this.parent = parent;
        this.name = name;
        this.pivot = pivot.clone();
        this.rotation = rotation.clone();
    }

    public String getName() {
        return this.name;
    }

    public GeoBone getParent() {
        return this.parent;
    }

    public List<GeoBone> getChildBones() {
        return this.children;
    }

    public float[] getPivot() {
        return this.pivot.clone();
    }

    public float[] getRotation() {
        return this.rotation.clone();
    }

    public float[] getPosition() {
        return this.position.clone();
    }

    public float[] getScale() {
        return this.scale.clone();
    }

    public void updateRotation(float x, float y, float z) {
        set(this.rotation, x, y, z);
    }

    public void updatePosition(float x, float y, float z) {
        set(this.position, x, y, z);
    }

    public void updateScale(float x, float y, float z) {
        set(this.scale, x, y, z);
    }

    private static void set(float[] target, float x, float y, float z) {
        target[0] = x;
        target[1] = y;
        target[2] = z;
    }
}
