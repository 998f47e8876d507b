package app.parcel2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.ValidationInfo;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import reader.StandInReader;

import records.BundleHolder;
import records.CompositeRecord;
import records.DetailRecord;
import records.ItemInfo;
import records.SettingsRecord;

import holders.IntentHolder;
import com.google.android.gms.signin.internal.zag;
import holders.ResultHolder;
import holders.ResultItem;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import com.google.android.material.badge.BadgeDrawable;

import connection.ClientSettings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.server.response.FastJsonResponse;
import connection.ModuleInfo;
import connection.ServiceConfig;

import entries.Entry;
import entries.Label;
import entries.Tag;

import sections.Badge;
import sections.Group;
import sections.Header;
import sections.Panel;
import sections.Section;
import sections.TimeSpan;
import sections.Wrapper;


/**
 * Parcelable.Creator that serves many classes from one implementation; the value passed to the
 * constructor picks the class. Types 0 to 28 each map to one class, and any other value, negative
 * or 29 and above, falls through to Wrapper in both createFromParcel and newArray.
 */
public final class MultiCreator implements Parcelable.Creator {
    /**
     * Writes an ItemInfo with ids 2 to 5, the same ids that case 11 of createFromParcel reads
     * back. Renumbering a field on one side only silently drops it on the other, because unknown
     * ids are skipped rather than rejected.
     */
    public static void writeEntry(ItemInfo itemInfo, Parcel parcel, int flags) {
        // The value from beginObjectHeader is handed back to finishObjectHeader, so every field write
        // for this object must sit between the two calls.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // No field 1 is written, and case 11 has no branch for one either.
        SafeParcelWriter.writeString(parcel, 2, itemInfo.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, itemInfo.bundle, flags, false);
        SafeParcelWriter.writeString(parcel, 4, itemInfo.tag, false);
        SafeParcelWriter.writeLong(parcel, 5, itemInfo.time);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Writes a DetailRecord with the ids read back by case 12. It takes no flags argument because
     * none of these fields is written through writeParcelable.
     */
    public static void writeDetails(DetailRecord detailRecord, Parcel parcel) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, detailRecord.code);
        SafeParcelWriter.writeString(parcel, 2, detailRecord.label, false);
        SafeParcelWriter.writeLong(parcel, 3, detailRecord.time);
        SafeParcelWriter.writeLongObject(parcel, 4, detailRecord.value, false);
        // Field 5 is not written here, so case 12 reads it back as a null Float.
        SafeParcelWriter.writeString(parcel, 6, detailRecord.note, false);
        SafeParcelWriter.writeString(parcel, 7, detailRecord.extra, false);
        Double d2 = detailRecord.weight;
        // When weight is null nothing at all is written for field 8, and case 12 leaves its Double
        // as null. The header int below is 8 << 16 = 524288 for the payload size, plus 8 for the
        // field id, giving 524296. Its low 16 bits, kept by the (char) cast in the reader, give
        // back 8.
        if (d2 != null) {
            // header for field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d2.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Fixed at construction. It drives both switches below, so one instance always creates and
     * sizes arrays for the same class.
     */
    public final int type;

    public MultiCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i2 = type;

        switch (i2) {
            case 0: {
                // The loop runs until the position reaches the end offset from readHeader, so
                // fields may come in any order.
                int readHeader = SafeParcelReader.validateObjectHeader(parcel);
                String str10 = null;
                FastJsonResponse.Field item = null;
                int i4 = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt5 = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, which hold the
                    // field id. The upper bits carry size information that the SafeParcelReader
                    // calls take from the full int.
                    char c2 = (char) readInt5;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                // Unknown ids are skipped instead of failing, so a parcel holding
                                // extra fields from a newer writer still reads.
                                SafeParcelReader.skipUnknownField(parcel, readInt5);
                            } else {
                                item = SafeParcelReader.createParcelable(parcel, readInt5, FastJsonResponse.Field.CREATOR);
                            }
                        } else {
                            str10 = SafeParcelReader.createString(parcel, readInt5);
                        }
                    } else {
                        i4 = SafeParcelReader.readInt(parcel, readInt5);
                    }
                }
                // Runs after the loop so that a payload ending past the declared end offset is
                // checked before the object is built.
                SafeParcelReader.ensureAtEnd(parcel, readHeader);
                // ItemGroup holds an Item read through Item.CREATOR. In the same way, SubItem
                // holds ItemGroups, ItemList holds SubItems and ParcelHolder holds an ItemList, so
                // cases 0 to 3 read nested objects through each other's creators.
                return new ItemGroup(item, str10, i4);
            }
            case 1: {
                int readHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList3 = null;
                String str11 = null;
                int i5 = 0;
                while (parcel.dataPosition() < readHeader2) {
                    int readInt6 = parcel.readInt();
                    char c3 = (char) readInt6;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt6);
                            } else {
                                str11 = SafeParcelReader.createString(parcel, readInt6);
                            }
                        } else {
                            arrayList3 = SafeParcelReader.createTypedList(parcel, readInt6, SubItem.CREATOR);
                        }
                    } else {
                        i5 = SafeParcelReader.readInt(parcel, readInt6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader2);
                return new ItemList(i5, str11, arrayList3);
            }
            case 2: {
                int readHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList4 = null;
                String str12 = null;
                int i6 = 0;
                while (parcel.dataPosition() < readHeader3) {
                    int readInt7 = parcel.readInt();
                    char c4 = (char) readInt7;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt7);
                            } else {
                                arrayList4 = SafeParcelReader.createTypedList(parcel, readInt7, ItemGroup.CREATOR);
                            }
                        } else {
                            str12 = SafeParcelReader.createString(parcel, readInt7);
                        }
                    } else {
                        i6 = SafeParcelReader.readInt(parcel, readInt7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader3);
                return new SubItem(i6, str12, arrayList4);
            }
            case 3: {
                int readHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                ItemList itemList = null;
                Parcel parcel3 = null;
                int i3 = 0;
                while (parcel.dataPosition() < readHeader4) {
                    int readInt8 = parcel.readInt();
                    char c5 = (char) readInt8;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt8);
                            } else {
                                itemList = (ItemList) StandInReader.readNested(parcel, readInt8, ItemList.CREATOR);
                            }
                        } else {
                            // Field 2 is raw bytes copied out into a separate Parcel, not an
                            // object decoded in place.
                            int readSize = SafeParcelReader.readSize(parcel, readInt8);
                            int dataPosition = parcel.dataPosition();
                            // A zero length gives null, not an empty Parcel.
                            if (readSize != 0) {
                                Parcel obtain = Parcel.obtain();
                                // appendFrom copies bytes starting at dataPosition but does not
                                // move this parcel. The position is advanced by hand on the next
                                // line, so the loop resumes at the next field header instead of
                                // reading payload bytes as one.
                                obtain.appendFrom(parcel, dataPosition, readSize);
                                parcel.setDataPosition(dataPosition + readSize);
                                // The obtained Parcel is passed to ParcelHolder and is not
                                // recycled here.
                                parcel3 = obtain;
                            } else {
                                parcel3 = null;
                            }
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader4);
                return new ParcelHolder(i3, parcel3, itemList);
            }
            case 4: {
                int readHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                PendingIntent pendingIntent = null;
                int readInt9 = 0;
                int i7 = 0;
                while (parcel.dataPosition() < readHeader5) {
                    int readInt10 = parcel.readInt();
                    char c6 = (char) readInt10;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                if (c6 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt10);
                                } else {
                                    str2 = SafeParcelReader.createString(parcel, readInt10);
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, readInt10, PendingIntent.CREATOR);
                            }
                        } else {
                            readInt9 = SafeParcelReader.readInt(parcel, readInt10);
                        }
                    } else {
                        i7 = SafeParcelReader.readInt(parcel, readInt10);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader5);
                return new ConnectionResult(readInt9, pendingIntent, str2);
            }
            case 5: {
                int readHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                int readInt2 = 0;
                String str2 = null;
                // When field 3 is absent the long is -1, not 0.
                long j4 = -1L;
                while (parcel.dataPosition() < readHeader6) {
                    int readInt11 = parcel.readInt();
                    char c7 = (char) readInt11;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            if (c7 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt11);
                            } else {
                                j4 = SafeParcelReader.readLong(parcel, readInt11);
                            }
                        } else {
                            readInt2 = SafeParcelReader.readInt(parcel, readInt11);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt11);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader6);
                // The constructor order (string, long, int) differs from the field order 1, 2, 3.
                return new Feature(str2, readInt2, j4);
            }
            case 6: {
                int readHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                boolean z2 = false;
                boolean z4 = false;
                IBinder iBinder = null;
                boolean z5 = false;
                String str3 = null;
                while (parcel.dataPosition() < readHeader7) {
                    int readInt12 = parcel.readInt();
                    char c8 = (char) readInt12;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                if (c8 != 4) {
                                    if (c8 != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt12);
                                    } else {
                                        z4 = SafeParcelReader.readBoolean(parcel, readInt12);
                                    }
                                } else {
                                    iBinder = SafeParcelReader.readIBinder(parcel, readInt12);
                                }
                            } else {
                                z5 = SafeParcelReader.readBoolean(parcel, readInt12);
                            }
                        } else {
                            z2 = SafeParcelReader.readBoolean(parcel, readInt12);
                        }
                    } else {
                        str3 = SafeParcelReader.createString(parcel, readInt12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader7);
                return new ServiceConfig(str3, z2, z5, iBinder, z4);
            }
            case 7: {
                int readHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                int readInt2 = 0;
                int i3 = 0;
                boolean readBoolean = false;
                String str2 = null;
                while (parcel.dataPosition() < readHeader8) {
                    int readInt13 = parcel.readInt();
                    char c9 = (char) readInt13;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt13);
                                } else {
                                    readInt2 = SafeParcelReader.readInt(parcel, readInt13);
                                }
                            } else {
                                i3 = SafeParcelReader.readInt(parcel, readInt13);
                            }
                        } else {
                            str2 = SafeParcelReader.createString(parcel, readInt13);
                        }
                    } else {
                        readBoolean = SafeParcelReader.readBoolean(parcel, readInt13);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader8);
                // Arguments are passed as field 3, field 4, field 2, field 1. The locals must stay
                // tied to their field ids, not to their position in this call.
                return new ModuleInfo(i3, readInt2, str2, readBoolean);
            }
            case 8: {
                int readHeader9 = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                boolean readBoolean2 = false;
                String str2 = null;
                boolean readBoolean = false;
                while (parcel.dataPosition() < readHeader9) {
                    int readInt14 = parcel.readInt();
                    char c10 = (char) readInt14;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt14);
                                } else {
                                    readBoolean = SafeParcelReader.readBoolean(parcel, readInt14);
                                }
                            } else {
                                readBoolean2 = SafeParcelReader.readBoolean(parcel, readInt14);
                            }
                        } else {
                            iBinder = SafeParcelReader.readIBinder(parcel, readInt14);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt14);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader9);
                // The two booleans are passed as field 3 then field 4.
                return new ClientSettings(str2, iBinder, readBoolean2, readBoolean);
            }
            case 9: {
                int readHeader10 = SafeParcelReader.validateObjectHeader(parcel);
                String str13 = null;
                String str14 = null;
                DetailRecord detailRecord = null;
                long j6 = 0;
                boolean z6 = false;
                String str9 = null;
                ItemInfo itemInfo = null;
                long j5 = 0;
                ItemInfo itemInfo2 = null;
                long j8 = 0;
                ItemInfo itemInfo3 = null;
                while (parcel.dataPosition() < readHeader10) {
                    int readInt15 = parcel.readInt();
                    // This case has no branch for field 1, so a field 1 would be skipped as
                    // unknown.
                    switch ((char) readInt15) {
                        case 2:
                            str13 = SafeParcelReader.createString(parcel, readInt15);
                            break;
                        case 3:
                            str14 = SafeParcelReader.createString(parcel, readInt15);
                            break;
                        case 4:
                            detailRecord = (DetailRecord) SafeParcelReader.createParcelable(parcel, readInt15, DetailRecord.CREATOR);
                            break;
                        case 5:
                            j6 = SafeParcelReader.readLong(parcel, readInt15);
                            break;
                        case 6:
                            z6 = SafeParcelReader.readBoolean(parcel, readInt15);
                            break;
                        case 7:
                            str9 = SafeParcelReader.createString(parcel, readInt15);
                            break;
                        case 8:
                            itemInfo = (ItemInfo) SafeParcelReader.createParcelable(parcel, readInt15, ItemInfo.CREATOR);
                            break;
                        case 9:
                            j5 = SafeParcelReader.readLong(parcel, readInt15);
                            break;
                        case 10:
                            itemInfo2 = (ItemInfo) SafeParcelReader.createParcelable(parcel, readInt15, ItemInfo.CREATOR);
                            break;
                        case 11:
                            j8 = SafeParcelReader.readLong(parcel, readInt15);
                            break;
                        case 12:
                            itemInfo3 = (ItemInfo) SafeParcelReader.createParcelable(parcel, readInt15, ItemInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader10);
                return new CompositeRecord(str13, str14, detailRecord, j6, z6, str9, itemInfo, j5, itemInfo2, j8, itemInfo3);
            }
            case 10: {
                int readHeader11 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < readHeader11) {
                    int readInt16 = parcel.readInt();
                    // Only field 2 is read; every other id, including 1, is skipped.
                    if (((char) readInt16) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt16);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readInt16);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader11);
                return new BundleHolder(bundle);
            }
            case 11: {
                // Pairs with writeEntry, which writes ids 2 to 5 in this same mapping: 2 name, 3
                // bundle holder, 4 tag, 5 time.
                int readHeader12 = SafeParcelReader.validateObjectHeader(parcel);
                long j2 = 0;
                String str2 = null;
                BundleHolder bundleHolder = null;
                String str = null;
                while (parcel.dataPosition() < readHeader12) {
                    int readInt17 = parcel.readInt();
                    char c11 = (char) readInt17;
                    if (c11 != 2) {
                        if (c11 != 3) {
                            if (c11 != 4) {
                                if (c11 != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt17);
                                } else {
                                    j2 = SafeParcelReader.readLong(parcel, readInt17);
                                }
                            } else {
                                str = SafeParcelReader.createString(parcel, readInt17);
                            }
                        } else {
                            bundleHolder = (BundleHolder) SafeParcelReader.createParcelable(parcel, readInt17, BundleHolder.CREATOR);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt17);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader12);
                return new ItemInfo(str2, bundleHolder, str, j2);
            }
            case 12: {
                // Pairs with writeDetails. Fields 4, 5 and 8 are boxed, so an absent field stays
                // null instead of 0.
                int readHeader13 = SafeParcelReader.validateObjectHeader(parcel);
                long j2 = 0;
                int readInt2 = 0;
                String str = null;
                Long longObject = null;
                Float f2 = null;
                String str9 = null;
                String str4 = null;
                Double d2 = null;
                while (parcel.dataPosition() < readHeader13) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 1:
                            readInt2 = SafeParcelReader.readInt(parcel, readInt18);
                            break;
                        case 2:
                            str = SafeParcelReader.createString(parcel, readInt18);
                            break;
                        case 3:
                            j2 = SafeParcelReader.readLong(parcel, readInt18);
                            break;
                        case 4:
                            longObject = SafeParcelReader.readLongObject(parcel, readInt18);
                            break;
                        case 5:
                            // A float field with size 0 reads as null. Any other size is passed to
                            // checkSize with the 4-byte width before readFloat, so the read
                            // matches the payload the header declares.
                            int readSize2 = SafeParcelReader.readSize(parcel, readInt18);
                            if (readSize2 != 0) {
                                StandInReader.checkSize(parcel, readSize2, 4);
                                f2 = parcel.readFloat();
                                break;
                            } else {
                                f2 = null;
                                break;
                            }
                        case 6:
                            str9 = SafeParcelReader.createString(parcel, readInt18);
                            break;
                        case 7:
                            str4 = SafeParcelReader.createString(parcel, readInt18);
                            break;
                        case 8:
                            // Same nullable rule as field 5, with an 8-byte width for the double
                            // that writeDetails writes by hand.
                            int readSize3 = SafeParcelReader.readSize(parcel, readInt18);
                            if (readSize3 != 0) {
                                StandInReader.checkSize(parcel, readSize3, 8);
                                d2 = parcel.readDouble();
                                break;
                            } else {
                                d2 = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt18);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader13);
                return new DetailRecord(readInt2, str, j2, longObject, f2, str9, str4, d2);
            }
            case 13: {
                int readHeader14 = SafeParcelReader.validateObjectHeader(parcel);
                // These two default to the empty string, not null, when fields 25 and 26 are
                // absent. They are the only strings in this case with a non-null default.
                String str16 = "";
                String str17 = "";
                long j9 = 0;
                long j10 = 0;
                long j11 = 0;
                long j12 = 0;
                long j13 = 0;
                long j16 = 0;
                // Defaults to Integer.MIN_VALUE widened to long (-2147483648) when field 11 is
                // absent, so a missing field differs from a written 0.
                long j15 = -2147483648L;
                String str3 = null;
                String str8 = null;
                String str7 = null;
                String str6 = null;
                String str = null;
                String str15 = null;
                String str2 = null;
                Boolean bool = null;
                ArrayList arrayList5 = null;
                String str5 = null;
                String str4 = null;
                // Fields 9 and 16 (z7 and z11) default to true, while every other boolean here
                // defaults to false.
                boolean z7 = true;
                boolean z10 = false;
                int i8 = 0;
                boolean z11 = true;
                boolean z12 = false;
                boolean z13 = false;
                while (parcel.dataPosition() < readHeader14) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 2:
                            str3 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 3:
                            str8 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 4:
                            str7 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 5:
                            str6 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 6:
                            j9 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 7:
                            j10 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 8:
                            str = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 9:
                            z7 = SafeParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 10:
                            z10 = SafeParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 11:
                            j15 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 12:
                            str15 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 13:
                            j11 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 14:
                            j12 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 15:
                            i8 = SafeParcelReader.readInt(parcel, readInt19);
                            break;
                        case 16:
                            z11 = SafeParcelReader.readBoolean(parcel, readInt19);
                            break;
                        // Ids 17 and 20 have no branch and are skipped like unknown ids.
                        case 18:
                            z12 = SafeParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 19:
                            str2 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 21:
                            // A nullable Boolean stored as a 4-byte int. Size 0 gives null;
                            // otherwise any nonzero int reads as true, so 2 reads the same as 1.
                            int readSize4 = SafeParcelReader.readSize(parcel, readInt19);
                            if (readSize4 != 0) {
                                StandInReader.checkSize(parcel, readSize4, 4);
                                bool = parcel.readInt() != 0;
                                break;
                            } else {
                                bool = null;
                                break;
                            }
                        case 22:
                            j13 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        case 23:
                            arrayList5 = SafeParcelReader.createStringList(parcel, readInt19);
                            break;
                        case 24:
                            str5 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 25:
                            str16 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 26:
                            str17 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 27:
                            str4 = SafeParcelReader.createString(parcel, readInt19);
                            break;
                        case 28:
                            z13 = SafeParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 29:
                            j16 = SafeParcelReader.readLong(parcel, readInt19);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader14);
                // Arguments follow neither declaration order nor field-id order. For example j15
                // from field 11 comes right after the booleans from fields 9 and 10. Check each
                // local's field id before reordering.
                return new SettingsRecord(str3, str8, str7, str6, j9, j10, str, z7, z10, j15, str15, j11, j12, i8, z11, z12, str2, bool, j13, arrayList5, str5, str16, str17, str4, z13, j16);
            }
            case 14: {
                int readHeader15 = SafeParcelReader.validateObjectHeader(parcel);
                int readInt2 = 0;
                int i3 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < readHeader15) {
                    int readInt20 = parcel.readInt();
                    char c12 = (char) readInt20;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            if (c12 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt20);
                            } else {
                                intent = SafeParcelReader.createParcelable(parcel, readInt20, Intent.CREATOR);
                            }
                        } else {
                            readInt2 = SafeParcelReader.readInt(parcel, readInt20);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readInt20);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader15);
                return new IntentHolder(i3, readInt2, intent);
            }
            case 15: {
                int readHeader16 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                String str2 = null;
                while (parcel.dataPosition() < readHeader16) {
                    int readInt21 = parcel.readInt();
                    char c13 = (char) readInt21;
                    if (c13 != 1) {
                        if (c13 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt21);
                        } else {
                            str2 = SafeParcelReader.createString(parcel, readInt21);
                        }
                    } else {
                        arrayList = SafeParcelReader.createStringList(parcel, readInt21);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader16);
                return new zag(arrayList, str2);
            }
            case 16: {
                int readHeader17 = SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                zat clientInfo = null;
                while (parcel.dataPosition() < readHeader17) {
                    int readInt22 = parcel.readInt();
                    char c14 = (char) readInt22;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt22);
                        } else {
                            clientInfo = SafeParcelReader.createParcelable(parcel, readInt22, zat.CREATOR);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readInt22);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader17);
                return new ResultHolder(i3, clientInfo);
            }
            case 17: {
                int readHeader18 = SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                ValidationInfo validationInfo = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < readHeader18) {
                    int readInt23 = parcel.readInt();
                    char c15 = (char) readInt23;
                    if (c15 != 1) {
                        if (c15 != 2) {
                            if (c15 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt23);
                            } else {
                                validationInfo = (ValidationInfo) StandInReader.readNested(parcel, readInt23, ValidationInfo.CREATOR);
                            }
                        } else {
                            connectionResult = SafeParcelReader.createParcelable(parcel, readInt23, ConnectionResult.CREATOR);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readInt23);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader18);
                return new ResultItem(i3, connectionResult, validationInfo);
            }
            case 18:
                // LoaderInfo reads the parcel itself through its constructor, with no SafeParcel
                // header read here. Cases 22 and 23 do the same for Config and TimeModel.
                return BadgeDrawable.SavedState.CREATOR.createFromParcel(parcel);
            case 19: {
                // Plain Parcel reads with no field ids: start, end, openAt, then validator. The
                // order must match the writer exactly, and it differs from the constructor
                // argument order, which puts validator before openAt.
                // Month and the constructor are package-private in Material; its own CREATOR reads them.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 20:
                // A single raw long with no header, so nothing guards against a short or
                // mismatched parcel.
                return DateValidatorPointForward.from(parcel.readLong());
            case 21:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of Month.create. Splitting this into separate statements must keep that
                // order.
                throw hidden();
            case 22:
                throw hidden();
            case 23:
                throw hidden();
            case 24: {
                int readHeader19 = SafeParcelReader.validateObjectHeader(parcel);
                long j2 = 0;
                long j3 = 0;
                while (parcel.dataPosition() < readHeader19) {
                    int readInt24 = parcel.readInt();
                    char c16 = (char) readInt24;
                    if (c16 != 1) {
                        if (c16 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt24);
                        } else {
                            j3 = SafeParcelReader.readLong(parcel, readInt24);
                        }
                    } else {
                        j2 = SafeParcelReader.readLong(parcel, readInt24);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader19);
                // Field 1 goes to the first argument and field 2 to the second. Both default to 0
                // when absent.
                return new TimeSpan(j2, j3);
            }
            case 25: {
                int readHeader20 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList6 = null;
                Section section = null;
                String str19 = null;
                Label label2 = null;
                Badge badge = null;
                ArrayList arrayList7 = null;
                while (parcel.dataPosition() < readHeader20) {
                    int readInt25 = parcel.readInt();
                    switch ((char) readInt25) {
                        case 1:
                            // Fields 1 and 6 are lists built through Entry.CREATOR and
                            // Tag.CREATOR, while fields 2, 4 and 5 are single nested objects. All
                            // of them stay null when absent.
                            arrayList6 = SafeParcelReader.createTypedList(parcel, readInt25, Entry.CREATOR);
                            break;
                        case 2:
                            section = (Section) StandInReader.readNested(parcel, readInt25, Section.CREATOR);
                            break;
                        case 3:
                            str19 = SafeParcelReader.createString(parcel, readInt25);
                            break;
                        case 4:
                            label2 = (Label) StandInReader.readNested(parcel, readInt25, Label.CREATOR);
                            break;
                        case 5:
                            badge = (Badge) StandInReader.readNested(parcel, readInt25, Badge.CREATOR);
                            break;
                        case 6:
                            arrayList7 = SafeParcelReader.createTypedList(parcel, readInt25, Tag.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt25);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader20);
                return new Group(arrayList6, section, str19, label2, badge, arrayList7);
            }
            case 26: {
                int readHeader21 = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                ArrayList arrayList = null;
                ArrayList arrayList2 = null;
                Badge badge = null;
                while (parcel.dataPosition() < readHeader21) {
                    int readInt26 = parcel.readInt();
                    char c17 = (char) readInt26;
                    if (c17 != 1) {
                        if (c17 != 2) {
                            if (c17 != 3) {
                                if (c17 != 4) {
                                    if (c17 != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt26);
                                    } else {
                                        badge = (Badge) StandInReader.readNested(parcel, readInt26, Badge.CREATOR);
                                    }
                                } else {
                                    arrayList2 = SafeParcelReader.createTypedList(parcel, readInt26, Tag.CREATOR);
                                }
                            } else {
                                // Field 3 holds Entry items and field 4 holds Tag items; both
                                // lists are passed to the constructor in that order.
                                arrayList = SafeParcelReader.createTypedList(parcel, readInt26, Entry.CREATOR);
                            }
                        } else {
                            str3 = SafeParcelReader.createString(parcel, readInt26);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt26);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader21);
                return new Section(str2, str3, arrayList, arrayList2, badge);
            }
            case 27: {
                int readHeader22 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList2 = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < readHeader22) {
                    int readInt27 = parcel.readInt();
                    char c18 = (char) readInt27;
                    if (c18 != 1) {
                        if (c18 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt27);
                        } else {
                            arrayList2 = SafeParcelReader.createTypedList(parcel, readInt27, Tag.CREATOR);
                        }
                    } else {
                        // Here the Entry list is field 1 and the Tag list is field 2, and the
                        // Entry list is passed first.
                        arrayList = SafeParcelReader.createTypedList(parcel, readInt27, Entry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader22);
                return new Panel(arrayList, arrayList2);
            }
            case 28: {
                int readHeader23 = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                boolean readBoolean = false;
                while (parcel.dataPosition() < readHeader23) {
                    int readInt28 = parcel.readInt();
                    char c19 = (char) readInt28;
                    if (c19 != 1) {
                        if (c19 != 2) {
                            if (c19 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt28);
                            } else {
                                readBoolean = SafeParcelReader.readBoolean(parcel, readInt28);
                            }
                        } else {
                            str3 = SafeParcelReader.createString(parcel, readInt28);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readInt28);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader23);
                return new Header(str2, str3, readBoolean);
            }
            default: {
                // Reached for every type not listed above, so a mistyped type value builds a
                // Wrapper instead of failing.
                int readHeader24 = SafeParcelReader.validateObjectHeader(parcel);
                Label label3 = null;
                Badge badge = null;
                Header header2 = null;
                while (parcel.dataPosition() < readHeader24) {
                    int readInt29 = parcel.readInt();
                    char c20 = (char) readInt29;
                    if (c20 != 1) {
                        if (c20 != 2) {
                            if (c20 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt29);
                            } else {
                                label3 = (Label) StandInReader.readNested(parcel, readInt29, Label.CREATOR);
                            }
                        } else {
                            header2 = (Header) StandInReader.readNested(parcel, readInt29, Header.CREATOR);
                        }
                    } else {
                        badge = (Badge) StandInReader.readNested(parcel, readInt29, Badge.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, readHeader24);
                // The constructor takes field 1, field 2, field 3 in that order, even though the
                // if-chain above tests field 3 before 2 and 1.
                return new Wrapper(badge, header2, label3);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        // The numbering and the Wrapper default must stay in step with the switch in
        // createFromParcel.
        switch (this.type) {
            case 0:
                return new ItemGroup[i2];
            case 1:
                return new ItemList[i2];
            case 2:
                return new SubItem[i2];
            case 3:
                return new ParcelHolder[i2];
            case 4:
                return new ConnectionResult[i2];
            case 5:
                return new Feature[i2];
            case 6:
                return new ServiceConfig[i2];
            case 7:
                return new ModuleInfo[i2];
            case 8:
                return new ClientSettings[i2];
            case 9:
                return new CompositeRecord[i2];
            case 10:
                return new BundleHolder[i2];
            case 11:
                return new ItemInfo[i2];
            case 12:
                return new DetailRecord[i2];
            case 13:
                return new SettingsRecord[i2];
            case 14:
                return new IntentHolder[i2];
            case 15:
                return new zag[i2];
            case 16:
                return new ResultHolder[i2];
            case 17:
                return new ResultItem[i2];
            case 18:
                return new BadgeDrawable.SavedState[i2];
            case 19:
                return new CalendarConstraints[i2];
            case 20:
                return new DateValidatorPointForward[i2];
            case 21:
                throw hidden();
            case 22:
                throw hidden();
            case 23:
                throw hidden();
            case 24:
                return new TimeSpan[i2];
            case 25:
                return new Group[i2];
            case 26:
                return new Section[i2];
            case 27:
                return new Panel[i2];
            case 28:
                return new Header[i2];
            default:
                return new Wrapper[i2];
        }
    }

    /**
     * Types 21 to 23 are Material classes (Month, the navigation bar's saved state, TimeModel)
     * that Material keeps package-private; only their own CREATORs can build them.
     */
    private IllegalArgumentException hidden() {
        return new IllegalArgumentException("Parcelable type " + type + " is built by its own library");
    }
}
