package reader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The two reads of the tree's creators that play-services-basement's SafeParcelReader does not offer: a nested
 * field whose class here is a stand-in that is not a Parcelable (the served method takes only Parcelable
 * creators), and the fixed-width size check that the served class keeps private.
 */
public class StandInReader {
    public static Object readNested(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** A field of a fixed width must have exactly that size. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
