package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiCreator;

/** Stands in for Measurement's UserAttributeParcel (Firebase Analytics, not served): a user property value. */
public final class DetailRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiCreator(12);
    public final int code;
    public final String label;
    public final long time;
    public final Long value;
    public final Float floatValue;
    public final String note;
    public final String extra;
    public final Double weight;

    public DetailRecord(int code, String label, long time, Long value, Float floatValue, String note, String extra, Double weight) {
        this.code = code;
        this.label = label;
        this.time = time;
        this.value = value;
        this.floatValue = floatValue;
        this.note = note;
        this.extra = extra;
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MultiCreator.writeDetails(this, parcel);
    }
}
