// Stand-in for GeckoLib's render provider: hands the renderers of an item to the host.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_756;

public interface GeoRenderProvider {
    <T extends class_1309> class_572<?> getGeoArmorRenderer(T livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<T> original);

    class_756 getGeoItemRenderer();
}
