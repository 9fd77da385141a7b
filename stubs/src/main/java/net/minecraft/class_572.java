// Stand-in for Minecraft's biped model (not the game's code): six parts at their default pivots.
package net.minecraft;

public class class_572<T extends class_1309> {
    /** Head, body, right arm, left arm, right leg and left leg. */
    public final class_630 field_3398 = new class_630(0.0F, 0.0F, 0.0F);
    public final class_630 field_3391 = new class_630(0.0F, 0.0F, 0.0F);
    public final class_630 field_3401 = new class_630(-5.0F, 2.0F, 0.0F);
    public final class_630 field_27433 = new class_630(5.0F, 2.0F, 0.0F);
    public final class_630 field_3392 = new class_630(-1.9F, 12.0F, 0.0F);
    public final class_630 field_3397 = new class_630(1.9F, 12.0F, 0.0F);

    /** Sets the angles: the head follows the look, and legs and arms swing against each other. */
    public void method_17087(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.field_3398.yaw = (float) Math.toRadians(netHeadYaw);
        this.field_3398.pitch = (float) Math.toRadians(headPitch);
        float swing = (float) Math.sin(limbSwing) * limbSwingAmount;
        this.field_3392.pitch = swing;
        this.field_3397.pitch = -swing;
        this.field_3401.pitch = -swing;
        this.field_27433.pitch = swing;
    }
}
