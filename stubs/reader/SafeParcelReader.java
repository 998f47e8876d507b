package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

/**
 * Stands in for the names R8 gave play-services-basement's SafeParcelReader in the tree's creators
 * (short and long spellings, header before parcel); every call goes to the served class.
 */
public class SafeParcelReader {
    public static int G(Parcel p) { return validateObjectHeader(p); }
    public static int readHeader(Parcel p) { return validateObjectHeader(p); }
    public static void B(int h, Parcel p) { com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(p, h); }
    public static void skipUnknownField(int h, Parcel p) { com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(p, h); }
    public static void q(int end, Parcel p) { ensureAtEnd(p, end); }
    public static void assertEnd(int end, Parcel p) { ensureAtEnd(p, end); }
    public static Object i(Parcel p, int h, Parcelable.Creator c) { return createParcelable(p, h, c); }
    public static Object readParcelable(Parcel p, int h, Parcelable.Creator c) { return createParcelable(p, h, c); }
    public static ArrayList n(Parcel p, int h, Parcelable.Creator c) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(p, h, c); }
    public static ArrayList createTypedList(Parcel p, int h, Parcelable.Creator c) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(p, h, c); }
    public static Object[] m(Parcel p, int h, Parcelable.Creator c) { return createTypedArray(p, h, c); }
    public static String j(int h, Parcel p) { return createString(p, h); }
    public static String readString(int h, Parcel p) { return createString(p, h); }
    public static ArrayList<String> l(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(p, h); }
    public static ArrayList<String> createStringList(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(p, h); }
    public static int x(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(p, h); }
    public static int readInt(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(p, h); }
    public static int readSize(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(p, h); }
    public static long y(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(p, h); }
    public static long readLong(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(p, h); }
    public static Long readLongObject(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLongObject(p, h); }
    public static boolean v(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(p, h); }
    public static boolean readBoolean(int h, Parcel p) { return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(p, h); }
    public static byte[] g(int h, Parcel p) { return createByteArray(p, h); }
    public static int[] h(int h, Parcel p) { return createIntArray(p, h); }
    public static String[] k(int h, Parcel p) { return createStringArray(p, h); }
    public static Bundle f(int h, Parcel p) { return createBundle(p, h); }
    public static Bundle readBundle(int h, Parcel p) { return createBundle(p, h); }
    public static IBinder w(int h, Parcel p) { return readIBinder(p, h); }
    public static IBinder readStrongBinder(int h, Parcel p) { return readIBinder(p, h); }

    /** A field of a fixed width must have exactly that size. */
    public static void checkSize(Parcel p, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }
}
