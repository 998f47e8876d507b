/*
 * Carries no state: the public constructor taking a DefaultConstructorMarker only delegates to the
 * private no-argument one.
 */
package com.talvavan.rugbylib.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class DataUserTeams$Companion {
    public DataUserTeams$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private DataUserTeams$Companion() {
    }
}
