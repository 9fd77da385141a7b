// Stand-in for Minecraft's model part (not the game's code).
package net.minecraft;

public final class class_630 {
    /** Visible. */
    public boolean field_3665 = true;
    /** Pivot x, y and z. */
    public float field_3657;
    public float field_3656;
    public float field_3655;
    /** Host side: rotation in radians. */
    public float pitch;
    public float yaw;
    public float roll;
    /** Scale x, y and z. */
    public float field_37938 = 1.0F;
    public float field_37939 = 1.0F;
    public float field_37940 = 1.0F;

    public class_630(float pivotX, float pivotY, float pivotZ) {
        this.field_3657 = pivotX;
        this.field_3656 = pivotY;
        this.field_3655 = pivotZ;
    }
}
