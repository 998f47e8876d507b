package app.parcel2;

import android.os.Parcel;

/**
 * Stands in for GMS SafeParcelResponse as MultiCreator reads it (play-services-basement keeps
 * that constructor package-private): the raw field parcel and the field map that describes it.
 */
public final class ParcelHolder {
    public final int versionCode;
    public final Parcel parcel;
    public final ItemList fieldMappingDictionary;

    public ParcelHolder(int versionCode, Parcel parcel, ItemList fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = fieldMappingDictionary;
    }
}
