// Stand-in for Minecraft's item display mode (not the game's code).
package net.minecraft;

public enum class_811 {
    GUI
}
