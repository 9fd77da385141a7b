// Stand-in for Minecraft's equipment slot (not the game's code).
package net.minecraft;

public enum class_1304 {
    field_6169("head"),
    field_6174("chest"),
    field_6172("legs"),
    field_6166("feet");

    private final String name;

    class_1304(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
