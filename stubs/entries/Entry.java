package entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for Firebase Auth's phone second factor (not served). MultiCreator only reads it as a nested
 * field, so CREATOR passes over the object and keeps none of its fields.
 */
public final class Entry {
    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new Entry();
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };
}
