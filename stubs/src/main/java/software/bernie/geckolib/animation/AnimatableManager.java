// Stand-in for GeckoLib's animatable manager.
package software.bernie.geckolib.animation;

public final class AnimatableManager {
    private AnimatableManager() {
    }

    /** Where an animatable adds its animation controllers. */
    public static final class ControllerRegistrar {
    }
}
