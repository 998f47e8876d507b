package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

/**
 * Stands in for GMS SignInButtonConfig (play-services-basement's zax, whose constructor is
 * package-private): button size, color scheme and the scopes asked for.
 */
public final class SignInButtonConfig {
    public final int versionCode;
    public final int buttonSize;
    public final int colorScheme;
    public final Scope[] scopes;

    public SignInButtonConfig(int versionCode, int buttonSize, int colorScheme, Scope[] scopes) {
        this.versionCode = versionCode;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }
}
