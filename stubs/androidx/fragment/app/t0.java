package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for FragmentManagerState under R8's name (package-private in the fragment library): a fragment
 * manager's saved state, with nothing in it here.
 */
public final class t0 implements Parcelable {

    public static final Creator<t0> CREATOR = new Creator<t0>() {
        @Override
        public t0 createFromParcel(Parcel parcel) {
            return new t0();
        }

        @Override
        public t0[] newArray(int size) {
            return new t0[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
