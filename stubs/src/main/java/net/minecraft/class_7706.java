// Stand-in for Minecraft's item groups (not the game's code).
package net.minecraft;

public final class class_7706 {
    /** The combat tab. */
    public static final class_5321<class_1761> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "combat"));

    private class_7706() {
    }
}
