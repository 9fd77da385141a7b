/*
 * Hides parts of a humanoid model that sit under this mod's armor so they don't show through it.
 * apply reads the entity's chest, legs and feet slots and sets the visibility flags of the body
 * and both legs from them.
 */
package net.mitanex.magearmors.client;

import net.mitanex.magearmors.item.CustomArmorItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public final class ArmorBodyCoverage {
    private ArmorBodyCoverage() {
    }

    public static void apply(class_572<?> model, class_1309 livingEntity) {
        // Only class_1657 entities are changed; for any other entity the model's flags stay as
        // they were.
        if (!(livingEntity instanceof class_1657)) {
            return;
        }

        boolean chestCustom = isCustomArmor(livingEntity, class_1304.field_6174);
        boolean legsCustom = isCustomArmor(livingEntity, class_1304.field_6172);
        boolean feetCustom = isCustomArmor(livingEntity, class_1304.field_6166);

        // The body is hidden exactly while the chest slot holds a CustomArmorItem.
        model.field_3391.field_3665 = !chestCustom;

        // Legs hide only when both slots hold custom armor, so custom leggings worn with ordinary
        // boots leave both legs visible.
        boolean legsCovered = legsCustom && feetCustom;
        model.field_3397.field_3665 = !legsCovered;
        model.field_3392.field_3665 = !legsCovered;
    }

    private static boolean isCustomArmor(class_1309 livingEntity, class_1304 slot) {
        class_1799 stack = livingEntity.method_6118(slot);
        return stack.method_7909() instanceof CustomArmorItem;
    }
}
