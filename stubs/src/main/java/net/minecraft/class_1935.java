// Stand-in for Minecraft's item-like type (not the game's code).
package net.minecraft;

public interface class_1935 {
}
