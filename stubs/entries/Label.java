package entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands in for Firebase Auth's OAuth credential (not served). MultiCreator only reads it as a nested
 * field, so CREATOR passes over the object and keeps none of its fields.
 */
public final class Label {
    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new Label();
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}
