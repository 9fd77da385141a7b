// Stand-in for Minecraft's pose stack (not the game's code).
package net.minecraft;

public final class class_4587 {
}
