// Stand-in for Minecraft's sound events (not the game's code).
package net.minecraft;

public final class class_3417 {
    /** Equipping netherite armor. */
    public static final class_6880<class_3414> field_21866 = new class_6880<>(new class_3414());

    private class_3417() {
    }
}
