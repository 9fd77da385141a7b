/*
 * Hooks ArmorBodyCoverage into class_572, so that once method_17087 has posed a model for an
 * entity, the covered body and leg parts get their visibility updated.
 */
package net.mitanex.magearmors.client.mixin;

import net.mitanex.magearmors.client.ArmorBodyCoverage;
import net.minecraft.class_1309;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class HumanoidModelMixin {
    @Inject(
        method = "method_17087(Lnet/minecraft/class_1309;FFFFF)V",
        at = @At("TAIL")
    )
    private void mitanexMageArmors$hideCoveredBody(
        class_1309 livingEntity,
        float limbSwing,
        float limbSwingAmount,
        float ageInTicks,
        float netHeadYaw,
        float headPitch,
        CallbackInfo ci
    ) {
        // The cast through Object is needed because the compiler does not see the mixin class as a
        // class_572 subtype; at run time this is the model instance. Injecting at TAIL makes these
        // flags the last ones this call writes.
        ArmorBodyCoverage.apply((class_572<?>) (Object) this, livingEntity);
    }
}
