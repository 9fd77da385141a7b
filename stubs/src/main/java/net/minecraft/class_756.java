// Stand-in for Minecraft's built-in item renderer (not the game's code): it draws nothing itself.
package net.minecraft;

public class class_756 {
    public void method_3166(class_1799 stack, class_811 mode, class_4587 poseStack, class_4597 bufferSource, int light, int overlay) {
    }
}
