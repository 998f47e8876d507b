package app.parcel2;

import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stands in for one class's field map in GMS FieldMappingDictionary (play-services-basement's
 * zal, whose constructor is package-private): the class name and its field entries.
 */
public final class SubItem {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiCreator(2);
    public final int versionCode;
    public final String className;
    public final ArrayList fields;

    public SubItem(int versionCode, String className, ArrayList fields) {
        this.versionCode = versionCode;
        this.className = className;
        this.fields = fields;
    }
}
