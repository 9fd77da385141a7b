/*
 * Installs the client-side renderer factory on CustomArmorItem. Each factory call hands the
 * consumer a new GeoRenderProvider. That provider builds one armor renderer and one item renderer
 * on first request and returns the same instances afterwards.
 */
package net.mitanex.magearmors.client;

import net.mitanex.magearmors.client.render.ArmorGeoRenderer;
import net.mitanex.magearmors.client.render.ArmorItemGeoRenderer;
import net.mitanex.magearmors.item.CustomArmorItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class ArmorsClientModule {
    private ArmorsClientModule() {
    }

    public static void initialize() {
        CustomArmorItem.clientRendererFactory = (item, consumer) -> consumer.accept(new GeoRenderProvider() {
            // Both renderers are cached in fields of this provider instance, so separate providers
            // never share renderer instances.
            private GeoArmorRenderer<?> armorRenderer;
            private class_756 itemRenderer;

            // The entity, stack, slot and original model are ignored, so every request to this
            // provider gets the same renderer. It is returned as class_572<?>, which the raw and
            // unchecked suppression covers.
            @SuppressWarnings({"rawtypes", "unchecked"})
            @Override
            public <T extends class_1309> class_572<?> getGeoArmorRenderer(
                T livingEntity,
                class_1799 itemStack,
                class_1304 equipmentSlot,
                class_572<T> original
            ) {
                if (this.armorRenderer == null) {
                    this.armorRenderer = new ArmorGeoRenderer();
                }

                return this.armorRenderer;
            }

            @Override
            public class_756 getGeoItemRenderer() {
                // The item renderer, and the ArmorGeoModel it owns, is built only when an item
                // render is first requested.
                if (this.itemRenderer == null) {
                    this.itemRenderer = new ArmorItemGeoRenderer();
                }

                return this.itemRenderer;
            }
        });
    }
}
