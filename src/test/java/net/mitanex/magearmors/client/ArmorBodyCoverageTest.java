package net.mitanex.magearmors.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mitanex.magearmors.item.ModArmorItems;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import org.junit.jupiter.api.Test;

class ArmorBodyCoverageTest {
    private static List<Boolean> visible(class_572<?> model) {
        return List.of(model.field_3391.field_3665, model.field_3392.field_3665, model.field_3397.field_3665);
    }

    @Test
    void aCustomChestplateHidesTheBodyAndLegsHideOnlyUnderCustomLeggingsAndBoots() {
        class_1657 player = new class_1657();
        class_572<class_1309> model = new class_572<>();
        player.equip(class_1304.field_6174, new class_1799(ModArmorItems.IRON_MAGE_CHESTPLATE));
        player.equip(class_1304.field_6172, new class_1799(ModArmorItems.IRON_MAGE_LEGGINGS));
        ArmorBodyCoverage.apply(model, player);
        assertEquals(List.of(false, true, true), visible(model));

        player.equip(class_1304.field_6166, new class_1799(ModArmorItems.GOLDEN_BARD_BOOTS));
        ArmorBodyCoverage.apply(model, player);
        assertEquals(List.of(false, false, false), visible(model));

        player.equip(class_1304.field_6174, class_1799.EMPTY);
        player.equip(class_1304.field_6172, new class_1799(new class_1792(new class_1792.class_1793())));
        ArmorBodyCoverage.apply(model, player);
        assertEquals(List.of(true, true, true), visible(model));
    }

    @Test
    void anEntityThatIsNotAPlayerKeepsEveryPartAsItWas() {
        class_1309 entity = new class_1309();
        entity.equip(class_1304.field_6174, new class_1799(ModArmorItems.IRON_MAGE_CHESTPLATE));
        entity.equip(class_1304.field_6172, new class_1799(ModArmorItems.IRON_MAGE_LEGGINGS));
        entity.equip(class_1304.field_6166, new class_1799(ModArmorItems.IRON_MAGE_BOOTS));
        class_572<class_1309> model = new class_572<>();
        model.field_3392.field_3665 = false;
        ArmorBodyCoverage.apply(model, entity);
        assertEquals(List.of(true, false, true), visible(model));
    }
}
