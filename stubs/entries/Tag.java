package entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for Firebase Auth's TOTP second factor (not served). MultiCreator only reads it as a nested
 * field, so CREATOR passes over the object and keeps none of its fields.
 */
public final class Tag {
    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new Tag();
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
