// Stand-in for Minecraft's registries (not the game's code).
package net.minecraft;

public final class class_7923 {
    /** Items. */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    /** Armor materials. */
    public static final class_2378<class_1741> field_48976 = new class_2378<>();

    private class_7923() {
    }
}
