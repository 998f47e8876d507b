package app.parcel2;

import android.os.Parcelable;
import com.google.android.gms.common.server.response.FastJsonResponse;

/**
 * Stands in for GMS FastJsonResponse's field-map entry (play-services-basement's zam, whose
 * constructor is package-private): a field and its key.
 */
public final class ItemGroup {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiCreator(0);
    public final FastJsonResponse.Field field;
    public final String key;
    public final int versionCode;

    public ItemGroup(FastJsonResponse.Field field, String key, int versionCode) {
        this.field = field;
        this.key = key;
        this.versionCode = versionCode;
    }
}
