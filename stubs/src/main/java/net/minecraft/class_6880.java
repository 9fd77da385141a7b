// Stand-in for Minecraft's registry entry (not the game's code): holds the registered value.
package net.minecraft;

public record class_6880<T>(T value) {
}
