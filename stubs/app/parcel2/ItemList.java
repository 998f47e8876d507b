package app.parcel2;

import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stands in for GMS FieldMappingDictionary (play-services-basement's zan, whose field constructor
 * is package-private): the field maps of each class and the root class name.
 */
public final class ItemList {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiCreator(1);
    public final int versionCode;
    public final String rootClassName;
    public final ArrayList classMaps;

    public ItemList(int versionCode, String rootClassName, ArrayList classMaps) {
        this.versionCode = versionCode;
        this.rootClassName = rootClassName;
        this.classMaps = classMaps;
    }
}
