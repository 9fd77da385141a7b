// Stand-in for Minecraft's living entity (not the game's code): keeps a stack per equipment slot.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    /** The stack in a slot, the empty stack when there is none. */
    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    /** Host side: puts a stack into a slot. */
    public void equip(class_1304 slot, class_1799 stack) {
        this.equipment.put(slot, stack);
    }
}
