/*
 * Builds and registers the single class_1741 material that the item pieces use. register combines
 * a per-slot defense map, enchantability, toughness, knockback resistance and a lazily supplied
 * repair ingredient, and adds one layer. Registration runs during class initialization through the
 * MAGE_NETHERITE initializer, and the empty initialize method only gives callers a way to trigger
 * it.
 */
package net.mitanex.magearmors.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mitanex.magearmors.MitanexMageArmors;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModArmorMaterials {
    private ModArmorMaterials() {
    }

    public static final class_6880<class_1741> MAGE_NETHERITE = register(
        "mage_netherite",
        Map.of(class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_41935, 8, class_1738.class_8051.field_41936, 6, class_1738.class_8051.field_41937, 3),
        15,
        3.0F,
        0.1F,
        () -> class_1856.field_9017
    );

    private static class_6880<class_1741> register(
        String id,
        Map<class_1738.class_8051, Integer> defense,
        int enchantability,
        float toughness,
        float knockbackResistance,
        Supplier<class_1856> repairIngredient
    ) {
        class_2960 identifier = class_2960.method_60655(MitanexMageArmors.MOD_ID, id);
        // The single layer reuses the material id, so the material and its layer both use
        // mitanex_mage_armors:mage_netherite.
        List<class_1741.class_9196> layers = List.of(new class_1741.class_9196(identifier));
        class_1741 material = new class_1741(
            defense,
            enchantability,
            class_3417.field_21866,
            repairIngredient,
            layers,
            toughness,
            knockbackResistance
        );
        // The holder returned by method_47985 is what MAGE_NETHERITE keeps and what ModArmorItems
        // passes into every piece it constructs.
        return class_2378.method_47985(class_7923.field_48976, identifier, material);
    }

    public static void initialize() {
    }
}
