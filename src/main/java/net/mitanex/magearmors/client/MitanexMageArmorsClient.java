/*
 * Client entry point; its only job is to install the armor renderer factory through
 * ArmorsClientModule.
 */
package net.mitanex.magearmors.client;

import net.fabricmc.api.ClientModInitializer;

public final class MitanexMageArmorsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ArmorsClientModule.initialize();
    }
}
