package net.mitanex.magearmors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.mitanex.magearmors.client.MitanexMageArmorsClient;
import net.mitanex.magearmors.client.render.ArmorGeoRenderer;
import net.mitanex.magearmors.client.render.ArmorItemGeoRenderer;
import net.mitanex.magearmors.item.CustomArmorItem;
import net.mitanex.magearmors.item.ModArmorItems;
import net.mitanex.magearmors.item.ModArmorMaterials;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

class StartTest {
    private static final class_1738.class_8051[] TYPES = {
        class_1738.class_8051.field_41934, class_1738.class_8051.field_41935,
        class_1738.class_8051.field_41936, class_1738.class_8051.field_41937
    };
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    @Test
    void commonStartRegistersTheMaterialAndEveryPieceInTheCombatTab() {
        new MitanexMageArmors().onInitialize();

        class_2960 materialId = class_2960.method_60655("mitanex_mage_armors", "mage_netherite");
        class_1741 material = class_7923.field_48976.entries().get(materialId);
        assertSame(ModArmorMaterials.MAGE_NETHERITE.value(), material);
        assertEquals(Map.of(TYPES[0], 3, TYPES[1], 8, TYPES[2], 6, TYPES[3], 3), material.defense());
        assertEquals(15, material.enchantability());
        assertEquals(3.0F, material.toughness());
        assertEquals(0.1F, material.knockbackResistance());
        assertEquals(List.of(new class_1741.class_9196(materialId)), material.layers());

        List<class_1792> expected = new ArrayList<>();
        String[][] sets = {{"mage", "hat"}, {"berserk", "helmet"}, {"bard", "hood"}, {"duelist", "hat"}, {"gambler", "hat"}};
        for (String[] set : sets) {
            boolean netherite = set[0].equals("duelist") || set[0].equals("gambler");
            for (String tier : netherite ? List.of("iron", "golden", "diamond", "netherite") : List.of("iron", "golden", "diamond")) {
                String[] pieces = {set[1], "chestplate", "leggings", "boots"};
                for (int i = 0; i < 4; i++) {
                    String id = tier + "_" + set[0] + "_" + pieces[i];
                    class_1792 item = class_7923.field_41178.entries().get(class_2960.method_60655("mitanex_mage_armors", id));
                    CustomArmorItem piece = assertInstanceOf(CustomArmorItem.class, item, id);
                    assertEquals(set[0], piece.getArmorFolder(), id);
                    assertEquals(set[0] + "_" + pieces[i], piece.getModelId(), id);
                    assertEquals(tier + "_" + set[0] + "_armor", piece.getTextureId(), id);
                    assertEquals(TYPES[i], piece.getType(), id);
                    assertSame(ModArmorMaterials.MAGE_NETHERITE, piece.getMaterial(), id);
                    assertEquals(1, piece.getMaxCount(), id);
                    assertEquals(BASE_DURABILITY[i] * 37, piece.getMaxDamage(), id);
                    expected.add(item);
                }
            }
        }
        assertEquals(68, expected.size());
        assertEquals(expected, new ArrayList<>(class_7923.field_41178.entries().values()));
        assertEquals(expected, ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fill());
    }

    @Test
    void clientStartHandsRenderersMadeOnTheFirstRequest() {
        CustomArmorItem item = (CustomArmorItem) ModArmorItems.DIAMOND_MAGE_HAT;
        CustomArmorItem.clientRendererFactory = null; // a client that has not started yet
        List<GeoRenderProvider> providers = new ArrayList<>();
        item.createGeoRenderer(providers::add);
        assertTrue(providers.isEmpty());

        new MitanexMageArmorsClient().onInitializeClient();
        item.createGeoRenderer(providers::add);
        GeoRenderProvider provider = providers.get(0);
        class_1657 player = new class_1657();
        class_1799 stack = new class_1799(item);
        class_572<?> armor = provider.getGeoArmorRenderer(player, stack, class_1304.field_6169, new class_572<>());
        assertInstanceOf(ArmorGeoRenderer.class, armor);
        assertSame(armor, provider.getGeoArmorRenderer(player, stack, class_1304.field_6169, new class_572<>()));
        assertInstanceOf(ArmorItemGeoRenderer.class, provider.getGeoItemRenderer());
        assertSame(provider.getGeoItemRenderer(), provider.getGeoItemRenderer());
    }

    private static String launch(String... itemIds) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "launcher.Launcher"));
        command.addAll(List.of(itemIds));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void launchAppliesTheMixinThatHidesCoveredPartsAndListsEveryPiece() throws Exception {
        String fullSet = launch("diamond_mage_hat", "diamond_mage_chestplate", "diamond_mage_leggings", "diamond_mage_boots");
        assertTrue(fullSet.contains("player model: body visible false, right leg visible false, left leg visible false"), fullSet);
        assertEquals(68, fullSet.lines().filter(line -> line.startsWith("item mitanex_mage_armors:")).count(), fullSet);
        assertTrue(fullSet.contains("combat tab: 68 entries: [mitanex_mage_armors:iron_mage_hat, "), fullSet);

        String noBoots = launch("iron_bard_chestplate", "iron_bard_leggings");
        assertTrue(noBoots.contains("player model: body visible false, right leg visible true, left leg visible true"), noBoots);
    }
}
