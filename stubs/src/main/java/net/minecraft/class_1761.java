// Stand-in for Minecraft's item group (not the game's code).
package net.minecraft;

public final class class_1761 {
}
