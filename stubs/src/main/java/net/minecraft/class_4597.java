// Stand-in for Minecraft's buffer source (not the game's code): where a renderer draws a model with
// its texture.
package net.minecraft;

public interface class_4597 {
    /** Host side: draws the model at the model location with the texture. */
    void draw(class_2960 model, class_2960 texture);
}
