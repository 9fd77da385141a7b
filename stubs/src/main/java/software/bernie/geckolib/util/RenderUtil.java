// Stand-in for GeckoLib's render utilities.
package software.bernie.geckolib.util;

import net.minecraft.class_630;

import software.bernie.geckolib.cache.object.GeoBone;

public final class RenderUtil {
    private RenderUtil() {
    }

    /** Copies the part's rotation to the bone. */
    public static void matchModelPartRot(class_630 part, GeoBone bone) {
        bone.updateRotation(part.pitch, part.yaw, part.roll);
    }
}
