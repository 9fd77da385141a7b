// Stand-in for Minecraft's registry (not the game's code): keeps what is registered, in order.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880<>(method_10230(registry, id, value));
    }

    /** Host side: what is registered, by id, in the order it was registered. */
    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(this.entries);
    }
}
