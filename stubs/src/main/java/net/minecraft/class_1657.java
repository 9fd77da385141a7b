// Stand-in for Minecraft's player (not the game's code).
package net.minecraft;

public class class_1657 extends class_1309 {
}
