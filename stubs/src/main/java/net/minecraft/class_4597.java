// Stand-in for Minecraft's buffer source (not the game's code).
package net.minecraft;

public interface class_4597 {
}
