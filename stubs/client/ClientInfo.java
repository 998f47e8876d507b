package client;

import android.os.Parcelable;

/**
 * Stands in for one entry of GMS StringToIntConverter (its class zac keeps the constructor
 * package-private): a string and the int it maps to.
 */
public final class ClientInfo {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelCreator(29);
    public final int versionCode;
    public final String string;
    public final int value;

    public ClientInfo(int versionCode, String string, int value) {
        this.versionCode = versionCode;
        this.string = string;
        this.value = value;
    }
}
