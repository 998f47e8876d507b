package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

/**
 * Stands in for the names R8 gave play-services-basement's SafeParcelWriter in the tree's creators
 * (short and long spellings); every call goes to the served class, whose header id is 20293.
 */
public final class SafeParcelWriter {
    public static int T(int id, Parcel p) { return beginObjectHeader(p); }
    public static int beginHeader(int id, Parcel p) { return beginObjectHeader(p); }
    public static void U(int start, Parcel p) { finishObjectHeader(p, start); }
    public static void finishHeader(int start, Parcel p) { finishObjectHeader(p, start); }
    public static void I(Parcel p, int id, int v) { writeInt(p, id, v); }
    public static void N(Parcel p, int id, String v, boolean nullOk) { writeString(p, id, v, nullOk); }
    public static void H(Parcel p, int id, IBinder v) { writeIBinder(p, id, v, false); }
    public static void Q(Parcel p, int id, Parcelable[] v, int flags) { writeTypedArray(p, id, v, flags, false); }
    public static void F(Parcel p, int id, Bundle v, boolean nullOk) { writeBundle(p, id, v, nullOk); }
    public static void M(Parcel p, int id, Parcelable v, int flags, boolean nullOk) { writeParcelable(p, id, v, flags, nullOk); }
    public static void E(Parcel p, int id, boolean v) { writeBoolean(p, id, v); }
    public static void writeLongObject(Parcel p, int id, Long v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLongObject(p, id, v, false); }
}
