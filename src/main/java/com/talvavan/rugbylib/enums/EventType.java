/*
 * Lists match event kinds, each carrying a short label string that getValue returns.
 */
package com.talvavan.rugbylib.enums;

import androidx.annotation.Keep;

@Keep
public enum EventType {
    TRY("T5"),
    CONVERSION("C2"),
    PENALTY("P3"),
    DROP_GOAL("D3"),
    PENALTY_TRY("PT7"),
    YELLOW_CARD("Yellow");

    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
