/*
 * Declares every armor piece as a static final field whose initializer builds and registers it
 * through registerPiece, then adds the recorded pieces to an item group when initialize is called.
 * All registration happens during class initialization: the first call to initialize triggers it,
 * the field initializers run top to bottom, and only then does the method body run. Each
 * registerPiece call reads ModArmorMaterials.MAGE_NETHERITE, so that material is registered before
 * the first item. The ITEMS map is the state the two steps share: registerPiece fills it and the
 * group listener reads it later.
 */
package net.mitanex.magearmors.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.mitanex.magearmors.MitanexMageArmors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModArmorItems {
   /**
    * This is a compile-time constant, so it is inlined and can be used by registerPiece wherever
    * it sits among the static fields. Every piece passes the same 37 to its slot's method_56690,
    * so any difference between slots comes from that method.
    */
   private static final int NETHERITE_DURABILITY_FACTOR = 37;
   /**
    * This must stay declared above the item fields. Static initializers run in order, and
    * registerPiece calls ITEMS.put, so moving this below them would leave it null at the first
    * call and fail class initialization with a NullPointerException. LinkedHashMap keeps insertion
    * order, so the group lists pieces in field order; a repeated item id would replace the value
    * but keep its first position.
    */
   private static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

   private ModArmorItems() {
   }

   /**
    * Each set is four calls sharing one folder and one texture id, one call per slot value:
    * field_41934 for the hat, helmet or hood, field_41935 for the chestplate, field_41936 for the
    * leggings and field_41937 for the boots. The model id depends only on folder and slot, so
    * every tier's hat uses "mage_hat". The tier shows only in the item id and texture id, for
    * example "iron_mage_hat" with "iron_mage_armor".
    */
   public static final class_1792 IRON_MAGE_HAT = registerPiece("iron_mage_hat", "mage", "mage_hat", "iron_mage_armor", class_1738.class_8051.field_41934);
   public static final class_1792 IRON_MAGE_CHESTPLATE = registerPiece("iron_mage_chestplate", "mage", "mage_chestplate", "iron_mage_armor", class_1738.class_8051.field_41935);
   public static final class_1792 IRON_MAGE_LEGGINGS = registerPiece("iron_mage_leggings", "mage", "mage_leggings", "iron_mage_armor", class_1738.class_8051.field_41936);
   public static final class_1792 IRON_MAGE_BOOTS = registerPiece("iron_mage_boots", "mage", "mage_boots", "iron_mage_armor", class_1738.class_8051.field_41937);

   /**
    * The golden mage pieces reuse the iron set's folder and model ids slot for slot; only the item
    * ids and the golden_mage_armor texture id differ.
    */
   public static final class_1792 GOLDEN_MAGE_HAT = registerPiece("golden_mage_hat", "mage", "mage_hat", "golden_mage_armor", class_1738.class_8051.field_41934);
   public static final class_1792 GOLDEN_MAGE_CHESTPLATE = registerPiece("golden_mage_chestplate", "mage", "mage_chestplate", "golden_mage_armor", class_1738.class_8051.field_41935);
   public static final class_1792 GOLDEN_MAGE_LEGGINGS = registerPiece("golden_mage_leggings", "mage", "mage_leggings", "golden_mage_armor", class_1738.class_8051.field_41936);
   public static final class_1792 GOLDEN_MAGE_BOOTS = registerPiece("golden_mage_boots", "mage", "mage_boots", "golden_mage_armor", class_1738.class_8051.field_41937);

   /**
    * Diamond is the last of three mage tiers, and no netherite mage set is declared, so mage,
    * berserk and bard have 12 pieces each.
    */
   public static final class_1792 DIAMOND_MAGE_HAT = registerPiece("diamond_mage_hat", "mage", "mage_hat", "diamond_mage_armor", class_1738.class_8051.field_41934);
   public static final class_1792 DIAMOND_MAGE_CHESTPLATE = registerPiece("diamond_mage_chestplate", "mage", "mage_chestplate", "diamond_mage_armor", class_1738.class_8051.field_41935);
   public static final class_1792 DIAMOND_MAGE_LEGGINGS = registerPiece("diamond_mage_leggings", "mage", "mage_leggings", "diamond_mage_armor", class_1738.class_8051.field_41936);
   public static final class_1792 DIAMOND_MAGE_BOOTS = registerPiece("diamond_mage_boots", "mage", "mage_boots", "diamond_mage_armor", class_1738.class_8051.field_41937);

   /**
    * The berserk sets switch the folder to "berserk" and call the head piece "helmet"; the slot
    * value is still field_41934, so the suffix only affects the ids.
    */
   public static final class_1792 IRON_BERSERK_HELMET = registerPiece("iron_berserk_helmet", "berserk", "berserk_helmet", "iron_berserk_armor", class_1738.class_8051.field_41934);
   public static final class_1792 IRON_BERSERK_CHESTPLATE = registerPiece("iron_berserk_chestplate", "berserk", "berserk_chestplate", "iron_berserk_armor", class_1738.class_8051.field_41935);
   public static final class_1792 IRON_BERSERK_LEGGINGS = registerPiece("iron_berserk_leggings", "berserk", "berserk_leggings", "iron_berserk_armor", class_1738.class_8051.field_41936);
   public static final class_1792 IRON_BERSERK_BOOTS = registerPiece("iron_berserk_boots", "berserk", "berserk_boots", "iron_berserk_armor", class_1738.class_8051.field_41937);

   public static final class_1792 GOLDEN_BERSERK_HELMET = registerPiece("golden_berserk_helmet", "berserk", "berserk_helmet", "golden_berserk_armor", class_1738.class_8051.field_41934);
   public static final class_1792 GOLDEN_BERSERK_CHESTPLATE = registerPiece("golden_berserk_chestplate", "berserk", "berserk_chestplate", "golden_berserk_armor", class_1738.class_8051.field_41935);
   public static final class_1792 GOLDEN_BERSERK_LEGGINGS = registerPiece("golden_berserk_leggings", "berserk", "berserk_leggings", "golden_berserk_armor", class_1738.class_8051.field_41936);
   public static final class_1792 GOLDEN_BERSERK_BOOTS = registerPiece("golden_berserk_boots", "berserk", "berserk_boots", "golden_berserk_armor", class_1738.class_8051.field_41937);

   public static final class_1792 DIAMOND_BERSERK_HELMET = registerPiece("diamond_berserk_helmet", "berserk", "berserk_helmet", "diamond_berserk_armor", class_1738.class_8051.field_41934);
   public static final class_1792 DIAMOND_BERSERK_CHESTPLATE = registerPiece("diamond_berserk_chestplate", "berserk", "berserk_chestplate", "diamond_berserk_armor", class_1738.class_8051.field_41935);
   public static final class_1792 DIAMOND_BERSERK_LEGGINGS = registerPiece("diamond_berserk_leggings", "berserk", "berserk_leggings", "diamond_berserk_armor", class_1738.class_8051.field_41936);
   public static final class_1792 DIAMOND_BERSERK_BOOTS = registerPiece("diamond_berserk_boots", "berserk", "berserk_boots", "diamond_berserk_armor", class_1738.class_8051.field_41937);

   /**
    * The bard sets follow the same pattern, using "hood" as the head suffix and "bard" as the
    * folder and model prefix.
    */
   public static final class_1792 IRON_BARD_HOOD = registerPiece("iron_bard_hood", "bard", "bard_hood", "iron_bard_armor", class_1738.class_8051.field_41934);
   public static final class_1792 IRON_BARD_CHESTPLATE = registerPiece("iron_bard_chestplate", "bard", "bard_chestplate", "iron_bard_armor", class_1738.class_8051.field_41935);
   public static final class_1792 IRON_BARD_LEGGINGS = registerPiece("iron_bard_leggings", "bard", "bard_leggings", "iron_bard_armor", class_1738.class_8051.field_41936);
   public static final class_1792 IRON_BARD_BOOTS = registerPiece("iron_bard_boots", "bard", "bard_boots", "iron_bard_armor", class_1738.class_8051.field_41937);

   public static final class_1792 GOLDEN_BARD_HOOD = registerPiece("golden_bard_hood", "bard", "bard_hood", "golden_bard_armor", class_1738.class_8051.field_41934);
   public static final class_1792 GOLDEN_BARD_CHESTPLATE = registerPiece("golden_bard_chestplate", "bard", "bard_chestplate", "golden_bard_armor", class_1738.class_8051.field_41935);
   public static final class_1792 GOLDEN_BARD_LEGGINGS = registerPiece("golden_bard_leggings", "bard", "bard_leggings", "golden_bard_armor", class_1738.class_8051.field_41936);
   public static final class_1792 GOLDEN_BARD_BOOTS = registerPiece("golden_bard_boots", "bard", "bard_boots", "golden_bard_armor", class_1738.class_8051.field_41937);

   public static final class_1792 DIAMOND_BARD_HOOD = registerPiece("diamond_bard_hood", "bard", "bard_hood", "diamond_bard_armor", class_1738.class_8051.field_41934);
   public static final class_1792 DIAMOND_BARD_CHESTPLATE = registerPiece("diamond_bard_chestplate", "bard", "bard_chestplate", "diamond_bard_armor", class_1738.class_8051.field_41935);
   public static final class_1792 DIAMOND_BARD_LEGGINGS = registerPiece("diamond_bard_leggings", "bard", "bard_leggings", "diamond_bard_armor", class_1738.class_8051.field_41936);
   public static final class_1792 DIAMOND_BARD_BOOTS = registerPiece("diamond_bard_boots", "bard", "bard_boots", "diamond_bard_armor", class_1738.class_8051.field_41937);

   /**
    * Duelist has four tiers instead of three, giving 16 pieces, and uses "hat" as its head suffix,
    * as mage does.
    */
   public static final class_1792 IRON_DUELIST_HAT = registerPiece("iron_duelist_hat", "duelist", "duelist_hat", "iron_duelist_armor", class_1738.class_8051.field_41934);
   public static final class_1792 IRON_DUELIST_CHESTPLATE = registerPiece("iron_duelist_chestplate", "duelist", "duelist_chestplate", "iron_duelist_armor", class_1738.class_8051.field_41935);
   public static final class_1792 IRON_DUELIST_LEGGINGS = registerPiece("iron_duelist_leggings", "duelist", "duelist_leggings", "iron_duelist_armor", class_1738.class_8051.field_41936);
   public static final class_1792 IRON_DUELIST_BOOTS = registerPiece("iron_duelist_boots", "duelist", "duelist_boots", "iron_duelist_armor", class_1738.class_8051.field_41937);

   public static final class_1792 GOLDEN_DUELIST_HAT = registerPiece("golden_duelist_hat", "duelist", "duelist_hat", "golden_duelist_armor", class_1738.class_8051.field_41934);
   public static final class_1792 GOLDEN_DUELIST_CHESTPLATE = registerPiece("golden_duelist_chestplate", "duelist", "duelist_chestplate", "golden_duelist_armor", class_1738.class_8051.field_41935);
   public static final class_1792 GOLDEN_DUELIST_LEGGINGS = registerPiece("golden_duelist_leggings", "duelist", "duelist_leggings", "golden_duelist_armor", class_1738.class_8051.field_41936);
   public static final class_1792 GOLDEN_DUELIST_BOOTS = registerPiece("golden_duelist_boots", "duelist", "duelist_boots", "golden_duelist_armor", class_1738.class_8051.field_41937);

   public static final class_1792 DIAMOND_DUELIST_HAT = registerPiece("diamond_duelist_hat", "duelist", "duelist_hat", "diamond_duelist_armor", class_1738.class_8051.field_41934);
   public static final class_1792 DIAMOND_DUELIST_CHESTPLATE = registerPiece("diamond_duelist_chestplate", "duelist", "duelist_chestplate", "diamond_duelist_armor", class_1738.class_8051.field_41935);
   public static final class_1792 DIAMOND_DUELIST_LEGGINGS = registerPiece("diamond_duelist_leggings", "duelist", "duelist_leggings", "diamond_duelist_armor", class_1738.class_8051.field_41936);
   public static final class_1792 DIAMOND_DUELIST_BOOTS = registerPiece("diamond_duelist_boots", "duelist", "duelist_boots", "diamond_duelist_armor", class_1738.class_8051.field_41937);

   /**
    * The netherite prefix changes only the item and texture ids. registerPiece builds every piece,
    * whatever its tier, with MAGE_NETHERITE and the same durability factor, so within a slot all
    * tiers get the same material and durability.
    */
   public static final class_1792 NETHERITE_DUELIST_HAT = registerPiece("netherite_duelist_hat", "duelist", "duelist_hat", "netherite_duelist_armor", class_1738.class_8051.field_41934);
   public static final class_1792 NETHERITE_DUELIST_CHESTPLATE = registerPiece("netherite_duelist_chestplate", "duelist", "duelist_chestplate", "netherite_duelist_armor", class_1738.class_8051.field_41935);
   public static final class_1792 NETHERITE_DUELIST_LEGGINGS = registerPiece("netherite_duelist_leggings", "duelist", "duelist_leggings", "netherite_duelist_armor", class_1738.class_8051.field_41936);
   public static final class_1792 NETHERITE_DUELIST_BOOTS = registerPiece("netherite_duelist_boots", "duelist", "duelist_boots", "netherite_duelist_armor", class_1738.class_8051.field_41937);

   public static final class_1792 IRON_GAMBLER_HAT = registerPiece("iron_gambler_hat", "gambler", "gambler_hat", "iron_gambler_armor", class_1738.class_8051.field_41934);
   public static final class_1792 IRON_GAMBLER_CHESTPLATE = registerPiece("iron_gambler_chestplate", "gambler", "gambler_chestplate", "iron_gambler_armor", class_1738.class_8051.field_41935);
   public static final class_1792 IRON_GAMBLER_LEGGINGS = registerPiece("iron_gambler_leggings", "gambler", "gambler_leggings", "iron_gambler_armor", class_1738.class_8051.field_41936);
   public static final class_1792 IRON_GAMBLER_BOOTS = registerPiece("iron_gambler_boots", "gambler", "gambler_boots", "iron_gambler_armor", class_1738.class_8051.field_41937);

   public static final class_1792 GOLDEN_GAMBLER_HAT = registerPiece("golden_gambler_hat", "gambler", "gambler_hat", "golden_gambler_armor", class_1738.class_8051.field_41934);
   public static final class_1792 GOLDEN_GAMBLER_CHESTPLATE = registerPiece("golden_gambler_chestplate", "gambler", "gambler_chestplate", "golden_gambler_armor", class_1738.class_8051.field_41935);
   public static final class_1792 GOLDEN_GAMBLER_LEGGINGS = registerPiece("golden_gambler_leggings", "gambler", "gambler_leggings", "golden_gambler_armor", class_1738.class_8051.field_41936);
   public static final class_1792 GOLDEN_GAMBLER_BOOTS = registerPiece("golden_gambler_boots", "gambler", "gambler_boots", "golden_gambler_armor", class_1738.class_8051.field_41937);

   public static final class_1792 DIAMOND_GAMBLER_HAT = registerPiece("diamond_gambler_hat", "gambler", "gambler_hat", "diamond_gambler_armor", class_1738.class_8051.field_41934);
   public static final class_1792 DIAMOND_GAMBLER_CHESTPLATE = registerPiece("diamond_gambler_chestplate", "gambler", "gambler_chestplate", "diamond_gambler_armor", class_1738.class_8051.field_41935);
   public static final class_1792 DIAMOND_GAMBLER_LEGGINGS = registerPiece("diamond_gambler_leggings", "gambler", "gambler_leggings", "diamond_gambler_armor", class_1738.class_8051.field_41936);
   public static final class_1792 DIAMOND_GAMBLER_BOOTS = registerPiece("diamond_gambler_boots", "gambler", "gambler_boots", "diamond_gambler_armor", class_1738.class_8051.field_41937);

   /**
    * This is the final set. In total the class declares 68 pieces (12 mage, 12 berserk, 12 bard,
    * 16 duelist, 16 gambler), which is also the number and order of entries the group listener
    * adds.
    */
   public static final class_1792 NETHERITE_GAMBLER_HAT = registerPiece("netherite_gambler_hat", "gambler", "gambler_hat", "netherite_gambler_armor", class_1738.class_8051.field_41934);
   public static final class_1792 NETHERITE_GAMBLER_CHESTPLATE = registerPiece("netherite_gambler_chestplate", "gambler", "gambler_chestplate", "netherite_gambler_armor", class_1738.class_8051.field_41935);
   public static final class_1792 NETHERITE_GAMBLER_LEGGINGS = registerPiece("netherite_gambler_leggings", "gambler", "gambler_leggings", "netherite_gambler_armor", class_1738.class_8051.field_41936);
   public static final class_1792 NETHERITE_GAMBLER_BOOTS = registerPiece("netherite_gambler_boots", "gambler", "gambler_boots", "netherite_gambler_armor", class_1738.class_8051.field_41937);

   /**
    * Builds one piece, registers it under the mitanex_mage_armors namespace and records it for the
    * item group. The public fields hold the value returned by the registry call.
    */
   private static class_1792 registerPiece(String itemId, String armorFolder, String modelId, String textureId, class_1738.class_8051 type) {
      // The settings depend on the slot: the factor is passed to the slot's method, so each slot
      // gets its own value from the same factor.
      class_1792.class_1793 settings = new class_1792.class_1793().method_7889(1).method_7895(type.method_56690(NETHERITE_DURABILITY_FACTOR));
      // Every piece is given ModArmorMaterials.MAGE_NETHERITE. The first read of that field
      // initializes ModArmorMaterials, which registers the material before the first item reaches
      // the registry. armorFolder, modelId and textureId are only stored on the item for its
      // getters.
      CustomArmorItem item = new CustomArmorItem(armorFolder, modelId, textureId, ModArmorMaterials.MAGE_NETHERITE, type, settings);
      // The path is itemId, for example MOD_ID with path "iron_mage_hat". The same string is the
      // ITEMS key, so map keys and registry paths always match.
      class_1792 registered = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MitanexMageArmors.MOD_ID, itemId), item);
      // The put runs only after the registry call returns. A failing registration therefore throws
      // before the piece is recorded and aborts class initialization, and later uses of the class
      // then fail with NoClassDefFoundError.
      ITEMS.put(itemId, registered);
      return registered;
   }

   /**
    * Invoking this static method initializes the class if needed, so all field registrations
    * finish before the body runs. Each call registers one more listener, and each listener adds
    * every piece, so a second call would add all 68 pieces to the group again.
    */
   public static void initialize() {
      // ModArmorMaterials.initialize has an empty body, and that class has already been
      // initialized through MAGE_NETHERITE by this point, so this call changes nothing at runtime.
      ModArmorMaterials.initialize();
      // The lambda reads ITEMS when the event fires, not when it is registered, and passes each
      // value to entries.method_45421 in insertion order. class_7706.field_40202 selects the group
      // whose entries are modified.
      ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> ITEMS.values().forEach(entries::method_45421));
   }
}
