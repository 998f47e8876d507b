package holders;

import android.content.Intent;

/**
 * Stands in for GMS sign-in's AuthAccountResult (play-services-base's zaa, whose field
 * constructor is package-private).
 */
public final class IntentHolder {
    public final int versionCode;
    public final int connectionResultCode;
    public final Intent rawAuthResolutionIntent;

    public IntentHolder(int versionCode, int connectionResultCode, Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }
}
