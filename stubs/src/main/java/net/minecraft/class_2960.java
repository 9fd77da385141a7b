// Stand-in for Minecraft's identifier (not the game's code): a namespace and a path, equal by value.
package net.minecraft;

/** The components are the namespace (method_12836) and the path (method_12832). */
public record class_2960(String method_12836, String method_12832) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return this.method_12836 + ":" + this.method_12832;
    }
}
