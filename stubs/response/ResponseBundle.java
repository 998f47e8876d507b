package response;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Stands in for GMS sign-in's GoogleSignInOptionsExtensionParcelable as ParcelCreator builds it:
 * an extension type and its bundle (play-services-auth keeps that constructor package-private).
 */
public final class ResponseBundle {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelCreator(8);
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public ResponseBundle(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
