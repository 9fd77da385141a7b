// Stand-in for Minecraft's registry key (not the game's code): equal by value.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
