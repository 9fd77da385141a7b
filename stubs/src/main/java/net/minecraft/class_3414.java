// Stand-in for Minecraft's sound event (not the game's code).
package net.minecraft;

public final class class_3414 {
}
