// Stand-in for Fabric API's item group events: one event per group key, whose listeners the host
// calls when it fills that group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, ModifyEntriesEvent> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    public static ModifyEntriesEvent modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, ignored -> new ModifyEntriesEvent());
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class ModifyEntriesEvent {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {
            this.listeners.add(listener);
        }

        /** Host side: fills the group by calling every listener, and returns its entries in order. */
        public List<class_1935> fill() {
            Entries entries = new Entries();
            this.listeners.forEach(listener -> listener.modifyEntries(entries));
            return entries.items;
        }
    }

    public static final class Entries {
        private final List<class_1935> items = new ArrayList<>();

        public void method_45421(class_1935 item) {
            this.items.add(item);
        }
    }
}
