// Stand-in for GeckoLib's raw geometry file, as Gson reads it: its geometries and their bones.
package software.bernie.geckolib.loading.json.raw;

import com.google.gson.annotations.SerializedName;

public record Model(@SerializedName("minecraft:geometry") Geometry[] geometries) {
    public record Geometry(Bone[] bones) {
    }

    /** Pivot and rotation (degrees) are x, y and z; parent is null for a top-level bone. */
    public record Bone(String name, String parent, float[] pivot, float[] rotation) {
    }
}
