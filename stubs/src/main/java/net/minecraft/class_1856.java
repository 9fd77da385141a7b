// Stand-in for Minecraft's ingredient (not the game's code).
package net.minecraft;

public final class class_1856 {
    /** The empty ingredient. */
    public static final class_1856 field_9017 = new class_1856();

    private class_1856() {
    }
}
