/*
 * Registers the mod's armor items when the common mod initializer runs, by delegating to
 * ModArmorItems.
 */
package net.mitanex.magearmors;

import net.mitanex.magearmors.item.ModArmorItems;
import net.fabricmc.api.ModInitializer;

public final class MitanexMageArmors implements ModInitializer {
    public static final String MOD_ID = "mitanex_mage_armors";

    @Override
    public void onInitialize() {
        ModArmorItems.initialize();
    }
}
