package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for FragmentManagerState under another name (package-private in the fragment library): a fragment
 * manager's saved state, with nothing in it here.
 */
public final class FragmentManagerSavedState implements Parcelable {

    public static final Creator<FragmentManagerSavedState> CREATOR = new Creator<FragmentManagerSavedState>() {
        @Override
        public FragmentManagerSavedState createFromParcel(Parcel parcel) {
            // Nothing is written or read; FragmentManagerState parcels fragments and back stack.
            return new FragmentManagerSavedState();
        }

        @Override
        public FragmentManagerSavedState[] newArray(int size) {
            return new FragmentManagerSavedState[size];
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
