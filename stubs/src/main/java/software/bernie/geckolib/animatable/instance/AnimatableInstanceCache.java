// Stand-in for GeckoLib's per-animatable instance cache; these pieces keep no animation state in it.
package software.bernie.geckolib.animatable.instance;

public final class AnimatableInstanceCache {
}
