package sections;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for Firebase Auth's signed-in user (not served). MultiCreator only reads it as a nested
 * field, so CREATOR passes over the object and keeps none of its fields.
 */
public final class Badge {
    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new Badge();
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };
}
