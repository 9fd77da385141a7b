/*
 * Defines a class_1738 subclass that also implements GeckoLib's GeoItem and carries three strings
 * (armor folder, model id, texture id), which are only stored and returned by getters. Rendering
 * is handed to the static clientRendererFactory: createGeoRenderer calls it with this item and
 * GeckoLib's consumer. Each instance owns one animatable cache created during construction, and
 * registerControllers adds no animation controllers.
 */
package net.mitanex.magearmors.item;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class CustomArmorItem extends class_1738 implements GeoItem {
   /**
    * Shared by all instances and read again on each createGeoRenderer call, so it can be assigned
    * after items are built; while it is null, no render provider reaches the consumer.
    */
   public static BiConsumer<CustomArmorItem, Consumer<GeoRenderProvider>> clientRendererFactory;
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   private final String armorFolder;
   private final String modelId;
   private final String textureId;

   public CustomArmorItem(String armorFolder, String modelId, String textureId, class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
      super(material, type, settings);
      this.armorFolder = armorFolder;
      this.modelId = modelId;
      this.textureId = textureId;
   }

   public String getArmorFolder() {
      return this.armorFolder;
   }

   public String getModelId() {
      return this.modelId;
   }

   public String getTextureId() {
      return this.textureId;
   }

   public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
      if (clientRendererFactory != null) {
         clientRendererFactory.accept(this, consumer);
      }
   }

   public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }
}
