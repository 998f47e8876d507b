/*
 * Lists six shirt colours, each with a number (0 to 5, the same as its declaration order) and a
 * display name. Keep stops code shrinking from removing or renaming it.
 */
package com.talvavan.rugbylib.enums;

import androidx.annotation.Keep;

@Keep
public enum EnumShirtColor {
    GREY(0, "Grey"), WHITE(1, "White"), BLACK(2, "Black"), RED(3, "Red"), BLUE(4, "Blue"), GREEN(5, "Green");

    private final int value;
    private final String colorName;

    EnumShirtColor(int value, String name) {
        this.value = value;
        this.colorName = name;
    }

    public final String getColorName() {
        return colorName;
    }

    public final int getValue() {
        return value;
    }
}
