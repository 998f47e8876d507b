package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiCreator;

/** Stands in for Measurement's EventParcel (Firebase Analytics, not served): a logged event. */
public final class ItemInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiCreator(11);
    public final String name;
    public final BundleHolder bundle;
    public final String tag;
    public final long time;

    public ItemInfo(String name, BundleHolder bundle, String tag, long time) {
        this.name = name;
        this.bundle = bundle;
        this.tag = tag;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MultiCreator.writeEntry(this, parcel, flags);
    }
}
