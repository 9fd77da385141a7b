// Stand-in for Minecraft's item stack (not the game's code).
package net.minecraft;

public final class class_1799 {
    /** Host side: the empty stack, which holds no item. */
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return this.item;
    }
}
