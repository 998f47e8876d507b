/*
 * Looks up EnumShirtColor constants by colour name and lists every constant's name in declaration
 * order.
 */
package com.talvavan.rugbylib.data;

import androidx.annotation.Keep;

import com.talvavan.rugbylib.enums.EnumShirtColor;

import java.util.ArrayList;

@Keep
public final class DataShirtColors {
    public final EnumShirtColor getEnumFromName(String colorName) {
        EnumShirtColor[] enumShirtColors = EnumShirtColor.values();
        EnumShirtColor result = null;
        for (EnumShirtColor enumShirtColor : enumShirtColors) {
            String name = enumShirtColor.getColorName();
            // Names are compared ignoring case, and the scan keeps going after a hit, so the last
            // constant sharing a name wins; no match gives null, and a null name matches only a
            // constant whose name is null.
            if (name == null ? colorName == null : name.equalsIgnoreCase(colorName)) {
                result = enumShirtColor;
            }
        }
        return result;
    }

    public final ArrayList<String> getColors() {
        ArrayList<String> arrayList = new ArrayList<>();
        EnumShirtColor[] enumShirtColors = EnumShirtColor.values();
        for (EnumShirtColor enumShirtColor : enumShirtColors) {
            arrayList.add(enumShirtColor.getColorName());
        }
        return arrayList;
    }
}
