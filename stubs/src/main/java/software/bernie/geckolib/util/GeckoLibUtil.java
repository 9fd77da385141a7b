// Stand-in for GeckoLib's utilities.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoItem animatable) {
        // Ignores the animatable, unlike GeckoLib, which picks a singleton or per-instance cache
        // by its kind.
        return new AnimatableInstanceCache();
    }
}
