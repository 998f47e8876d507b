package writer;

import android.os.Parcel;
import android.os.Parcelable;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

/**
 * Stands in for the names R8 gave play-services-basement's SafeParcelWriter in MultiCreator's
 * writers; every call goes to the served class, whose object header id is 20293.
 */
public final class SafeParcelWriter {
    public static int beginHeader(int id, Parcel p) { return beginObjectHeader(p); }
    public static void finishHeader(int start, Parcel p) { finishObjectHeader(p, start); }
    public static void writeInt(Parcel p, int id, int v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(p, id, v); }
    public static void writeLong(Parcel p, int id, long v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(p, id, v); }
    public static void writeString(Parcel p, int id, String v, boolean nullOk) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, id, v, nullOk); }
    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags, boolean nullOk) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(p, id, v, flags, nullOk); }
    public static void writeLongObject(Parcel p, int id, Long v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLongObject(p, id, v, false); }
}
