/*
 * Four score kinds, each declared with a tag string argument.
 */
package com.talvavan.rugbylib.enums;

import androidx.annotation.Keep;

@Keep
public enum ScoreType {
    TRY("tag_try"),
    CONV("tag_conv"),
    PEN("tag_pen"),
    PEN_TRY("tag_pen_try");

    ScoreType(String tag) {
    }

}
