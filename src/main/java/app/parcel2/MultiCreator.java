/*
 * Rebuilds, and for two types writes, many unrelated Parcelable types through one
 * Parcelable.Creator whose int type, fixed at construction, picks which type createFromParcel
 * reads and which array newArray allocates. Most types use the SafeParcel layout: an object header
 * that gives the end offset, then fields that each start with an int header whose low 16 bits are
 * the field id. The reader loops over those fields in whatever order they arrive, skips unknown
 * ids and checks at the end that the position lands exactly on the end offset. The static
 * writeEntry and writeDetails produce that layout for ItemInfo and DetailRecord, which cases 11
 * and 12 read back. Types 18 to 20 hand off to Material's own parcel code, and 21 to 23 always
 * throw.
 */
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
 * Each instance serves one type, chosen by the constructor argument, and all per-type logic sits
 * in the two switches below. The switches must stay in step: a type number added to
 * createFromParcel needs the matching branch in newArray, or newArray hands back an array of a
 * different class than the objects being read.
 */
public final class MultiCreator implements Parcelable.Creator {
    /**
     * Writes an ItemInfo as a SafeParcel object with fields 2 to 5, the ids that case 11 of
     * createFromParcel reads back into an ItemInfo. The false passed to writeString and
     * writeParcelable means a null value writes no field at all, so the reader keeps its null
     * default. flags is passed on to the nested bundle's own writer.
     */
    public static void writeEntry(ItemInfo itemInfo, Parcel parcel, int flags) {
        // The value from beginObjectHeader is handed back to finishObjectHeader, so every field write
        // for this object must sit between the two calls.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, itemInfo.name, false);
        // Case 11 reads field 3 back through BundleHolder.CREATOR and casts the result to
        // BundleHolder, so the value written here must be in the form that creator reads.
        SafeParcelWriter.writeParcelable(parcel, 3, itemInfo.bundle, flags, false);
        SafeParcelWriter.writeString(parcel, 4, itemInfo.tag, false);
        // writeLong always emits the field, even for 0, so a round trip always restores time; the
        // reader's default of 0 only matters for parcels that lack field 5.
        SafeParcelWriter.writeLong(parcel, 5, itemInfo.time);
        // Fills in the object's total size. On the reading side, validateObjectHeader turns that
        // size into the end offset that bounds the field loop.
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Writes a DetailRecord as fields 1 to 4 and 6 to 8, matching case 12's reader. Field 5 is
     * never written, so a record written here comes back with floatValue null whatever it held.
     * code and time are primitives and are always written; label, value, note and extra are
     * omitted when null, and weight is written only when it is non-null.
     */
    public static void writeDetails(DetailRecord detailRecord, Parcel parcel) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, detailRecord.code);
        SafeParcelWriter.writeString(parcel, 2, detailRecord.label, false);
        SafeParcelWriter.writeLong(parcel, 3, detailRecord.time);
        // With false, a null Long writes no field, and case 12 reads the value back as null; a
        // non-null value becomes a header plus 8 bytes, which readLongObject consumes.
        SafeParcelWriter.writeLongObject(parcel, 4, detailRecord.value, false);
        SafeParcelWriter.writeString(parcel, 6, detailRecord.note, false);
        SafeParcelWriter.writeString(parcel, 7, detailRecord.extra, false);
        Double weight = detailRecord.weight;
        // The hand-written header and double match case 8 of the reader: readSize there sees 8,
        // and readDouble consumes exactly the bytes written here. A null weight writes nothing, so
        // the reader's weight stays null.
        if (weight != null) {
            // header for field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(weight.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Selects which Parcelable type this creator handles and never changes, so createFromParcel
     * and newArray always agree on it. Values 0 to 28 each pick their own branch; every other
     * value, negatives included, selects the Wrapper branch in both methods.
     */
    public final int type;

    public MultiCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, which lets readers nested inside a field hand control back to the enclosing loop. In the
     * SafeParcel branches, a field absent from the parcel leaves its local at the value set at the
     * top of the branch, and a field id that appears twice keeps the later value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // Reads an ItemGroup: a version code at id 1, a string key at id 2 and a
            // FastJsonResponse.Field at id 3, read through that type's CREATOR.
            case 0: {
                // The loop runs until the position reaches the end offset from validateObjectHeader,
                // so fields may come in any order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These locals keep null or 0 if their field is absent. They reach the ItemGroup
                // constructor as field 3, field 2 and then field 1, the reverse of the id order.
                String key = null;
                FastJsonResponse.Field field = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    // Each pass consumes one field header; the read call chosen by the id then
                    // consumes that field's payload and leaves the position at the next header.
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits, which hold the field id; the high bits
                    // carry the payload size, which the SafeParcelReader calls decode from the
                    // same header. For example, header 0x00080003 gives id 3 with an 8-byte
                    // payload.
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                // skipUnknownField moves past the payload using the size in the
                                // header, so a parcel with extra fields still parses and only the
                                // known ids are kept.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field = SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                            }
                        } else {
                            key = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException when the loop has not stopped
                // exactly on end, for example when the last field's declared size runs past the
                // object's end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // ItemGroup holds a FastJsonResponse.Field read through its CREATOR. In the same way, SubItem
                // holds ItemGroups, ItemList holds SubItems and ParcelHolder holds an ItemList, so
                // cases 0 to 3 read nested objects through each other's creators.
                return new ItemGroup(field, key, versionCode);
            }
            // Reads an ItemList: the version code at id 1, a typed list of SubItem objects at id 2
            // and a class name at id 3. The constructor takes them as field 1, field 3, field 2,
            // and an absent list stays null rather than empty.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList classMaps = null;
                String rootClassName = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                rootClassName = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            // createTypedList reads an element count and then each element through
                            // SubItem.CREATOR, so each SubItem's own nested fields are parsed
                            // inside this one field.
                            classMaps = SafeParcelReader.createTypedList(parcel, header, SubItem.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(versionCode, rootClassName, classMaps);
            }
            // SubItem follows the same pattern one level down: the class name is at id 2 and the
            // list of ItemGroups, read through ItemGroup.CREATOR, is at id 3. The constructor
            // takes them in id order.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList fields = null;
                String className = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                fields = SafeParcelReader.createTypedList(parcel, header, ItemGroup.CREATOR);
                            }
                        } else {
                            className = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SubItem(versionCode, className, fields);
            }
            // Reads a ParcelHolder. Field 2 is not decoded here: its raw bytes are copied into a
            // separate Parcel so the holder can interpret them later. Field 3 is an ItemList read
            // through readNested with ItemList.CREATOR.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ItemList itemList = null;
                Parcel fieldParcel = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                itemList = (ItemList) StandInReader.readNested(parcel, header, ItemList.CREATOR);
                            }
                        } else {
                            // readSize returns the payload length from the header and leaves the
                            // position at the start of the payload, which dataPosition then
                            // captures as the copy's start.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length payload yields a null Parcel rather than an empty one.
                            if (size != 0) {
                                Parcel copy = Parcel.obtain();
                                // appendFrom copies size bytes, starting at dataPosition, into the
                                // fresh Parcel from Parcel.obtain. That copy goes to ParcelHolder,
                                // and nothing in this method recycles it.
                                copy.appendFrom(parcel, dataPosition, size);
                                // The source position is moved past the copied bytes by hand;
                                // without this step the loop would read the payload's first int as
                                // the next field header.
                                parcel.setDataPosition(dataPosition + size);
                                fieldParcel = copy;
                            } else {
                                fieldParcel = null;
                            }
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelHolder(versionCode, fieldParcel, itemList);
            }
            // Reads a ConnectionResult from ids 1 to 4. The constructor takes the status code from
            // field 2, then the PendingIntent from field 3 and the message from field 4, and the
            // status code is 0 when its field is absent.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int statusCode = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    message = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(statusCode, pendingIntent, message);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int oldVersion = 0;
                String name = null;
                // -1 is the version Feature receives when field 3 is absent, while oldVersion
                // falls back to 0 and name to null.
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                version = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            oldVersion = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes fields 1, 2 and 3 in that order: name, old version, version.
                return new Feature(name, oldVersion, version);
            }
            // Reads a ServiceConfig from ids 1 to 5: the package name, two booleans, a certificate
            // binder and a last boolean. They are passed to the constructor in that id order, and
            // a boolean absent from the parcel is false.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean allowTestKeys = false;
                boolean isChimeraPackage = false;
                IBinder callingCertificateBinder = null;
                boolean ignoreTestKeysOverride = false;
                String callingPackage = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        isChimeraPackage = SafeParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    callingCertificateBinder = SafeParcelReader.readIBinder(parcel, header);
                                }
                            } else {
                                ignoreTestKeysOverride = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        callingPackage = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ServiceConfig(callingPackage, allowTestKeys, ignoreTestKeysOverride, callingCertificateBinder, isChimeraPackage);
            }
            // ModuleInfo takes its fields out of id order: field 3, field 4, field 2, then field
            // 1. For a parcel that holds only field 1 set to true, the result is ModuleInfo(0, 0,
            // null, true).
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstPartyStatusValue = 0;
                int statusValue = 0;
                boolean allowed = false;
                String errorMessage = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    firstPartyStatusValue = SafeParcelReader.readInt(parcel, header);
                                }
                            } else {
                                statusValue = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            errorMessage = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        allowed = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInfo(statusValue, firstPartyStatusValue, errorMessage, allowed);
            }
            // ClientSettings carries a package name and a binder at ids 1 and 2, like
            // ServiceConfig but at other ids, plus booleans at 3 and 4. The constructor arguments
            // follow the id order.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder callingCertificateBinder = null;
                boolean allowTestKeys = false;
                String callingPackage = null;
                boolean forbidTestKeys = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    forbidTestKeys = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            callingCertificateBinder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        callingPackage = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientSettings(callingPackage, callingCertificateBinder, allowTestKeys, forbidTestKeys);
            }
            // Reads a CompositeRecord from ids 2 to 12; id 1 has no case and is skipped. Fields 8,
            // 10 and 12 are ItemInfo objects read through ItemInfo.CREATOR, and field 4 is a
            // DetailRecord read through DetailRecord.CREATOR.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String appId = null;
                String origin = null;
                DetailRecord userAttribute = null;
                long creationTimestamp = 0;
                boolean active = false;
                String triggerEventName = null;
                ItemInfo timedOutEvent = null;
                long triggerTimeout = 0;
                ItemInfo triggeredEvent = null;
                long timeToLive = 0;
                ItemInfo expiredEvent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the id does the same job as the if-chains of the smaller cases;
                    // its default skips id 1 and anything above 12.
                    switch ((char) header) {
                        case 2:
                            appId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            origin = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            userAttribute = (DetailRecord) SafeParcelReader.createParcelable(parcel, header, DetailRecord.CREATOR);
                            break;
                        case 5:
                            creationTimestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            active = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            triggerEventName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            timedOutEvent = (ItemInfo) SafeParcelReader.createParcelable(parcel, header, ItemInfo.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            triggeredEvent = (ItemInfo) SafeParcelReader.createParcelable(parcel, header, ItemInfo.CREATOR);
                            break;
                        case 11:
                            timeToLive = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            expiredEvent = (ItemInfo) SafeParcelReader.createParcelable(parcel, header, ItemInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow field ids 2 to 12 in order. The creation
                // timestamp, trigger timeout and time to live are 0, and active is false, when
                // their fields are absent.
                return new CompositeRecord(appId, origin, userAttribute, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            // BundleHolder has a single field, id 2, read with createBundle. Every other id, 1
            // included, is skipped, and if field 2 is absent the holder gets a null Bundle.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            // Reads the layout that writeEntry produces: ids 2 to 5 map to name, the BundleHolder,
            // tag and time, and the constructor takes them in that id order.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long time = 0;
                String name = null;
                BundleHolder bundleHolder = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    time = SafeParcelReader.readLong(parcel, header);
                                }
                            } else {
                                tag = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            bundleHolder = (BundleHolder) SafeParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemInfo(name, bundleHolder, tag, time);
            }
            // Reads the layout writeDetails produces, plus field 5, a nullable float that
            // writeDetails never emits. The optional numbers at ids 4, 5 and 8 stay null when
            // absent instead of becoming 0, which keeps an absent value distinct from zero.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long time = 0;
                int code = 0;
                String label = null;
                Long value = null;
                Float floatValue = null;
                String note = null;
                String extra = null;
                Double weight = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            time = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            value = SafeParcelReader.readLongObject(parcel, header);
                            break;
                        case 5:
                            // A size of 0 means null. Otherwise checkSize receives the read size
                            // and 4, the width of a float, before readFloat consumes the payload.
                            int floatSize = SafeParcelReader.readSize(parcel, header);
                            if (floatSize != 0) {
                                StandInReader.checkSize(parcel, floatSize, 4);
                                floatValue = parcel.readFloat();
                                break;
                            } else {
                                floatValue = null;
                                break;
                            }
                        case 6:
                            note = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            extra = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // Same pattern as field 5, with an 8-byte double; for a field written
                            // by writeDetails, the size read here is 8.
                            int doubleSize = SafeParcelReader.readSize(parcel, header);
                            if (doubleSize != 0) {
                                StandInReader.checkSize(parcel, doubleSize, 8);
                                weight = parcel.readDouble();
                                break;
                            } else {
                                weight = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DetailRecord(code, label, time, value, floatValue, note, extra, weight);
            }
            // Reads a SettingsRecord from 26 fields at ids 2 to 29. Ids 17 and 20 have no case and
            // are skipped like any unknown id.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 25 and 26 default to empty strings rather than null, so the record gets
                // non-null values for them even when the fields are absent.
                String str16 = "";
                String str17 = "";
                long j9 = 0;
                long j10 = 0;
                long j11 = 0;
                long j12 = 0;
                long j13 = 0;
                long j16 = 0;
                // When field 11 is absent, it defaults to Integer.MIN_VALUE widened to long, not
                // to 0.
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
                // z7 (field 9) and z11 (field 16) start true, so an absent field yields true; z10,
                // z12 and z13 start false.
                boolean z7 = true;
                boolean z10 = false;
                int i8 = 0;
                boolean z11 = true;
                boolean z12 = false;
                boolean z13 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            str8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            str7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            str6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            j9 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            j10 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            str = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            z7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            z10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            j15 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            str15 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            j11 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            j12 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            i8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            z11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            z12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            str2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 21:
                            // Field 21 is a nullable Boolean stored as a 4-byte int. Size 0 gives
                            // null; otherwise any nonzero int is true, so a payload of 2 reads as
                            // true and 0 reads as false.
                            int readSize4 = SafeParcelReader.readSize(parcel, header);
                            if (readSize4 != 0) {
                                StandInReader.checkSize(parcel, readSize4, 4);
                                bool = parcel.readInt() != 0;
                                break;
                            } else {
                                bool = null;
                                break;
                            }
                        case 22:
                            j13 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            arrayList5 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 24:
                            str5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            str16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 26:
                            str17 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 27:
                            str4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 28:
                            z13 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            j16 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field id order: 2 through 16, then 18 and 19, then 21
                // through 29, for 26 values in all.
                return new SettingsRecord(str3, str8, str7, str6, j9, j10, str, z7, z10, j15, str15, j11, j12, i8, z11, z12, str2, bool, j13, arrayList5, str5, str16, str17, str4, z13, j16);
            }
            // Reads an IntentHolder: the version code at id 1, the connection result code at id 2
            // and an Intent at id 3, read through Intent.CREATOR. They are passed to the
            // constructor in id order.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int connectionResultCode = 0;
                int versionCode = 0;
                Intent rawAuthResolutionIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                rawAuthResolutionIntent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            connectionResultCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(versionCode, connectionResultCode, rawAuthResolutionIntent);
            }
            // Field 1 is a list from createStringList and field 2 a single string. Both stay null
            // when absent, and zag takes them in id order.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            str2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        arrayList = SafeParcelReader.createStringList(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zag(arrayList, str2);
            }
            // Field 2 is read through zat.CREATOR. ResultHolder gets the version code and that
            // object, which is null if field 2 is absent.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                zat resolveAccountRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultHolder(versionCode, resolveAccountRequest);
            }
            // Field 2 goes through SafeParcelReader.createParcelable and field 3 through
            // readNested, each with its type's CREATOR. The constructor takes the fields in the
            // order 1, 2, 3.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                ValidationInfo validationInfo = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                validationInfo = (ValidationInfo) StandInReader.readNested(parcel, header, ValidationInfo.CREATOR);
                            }
                        } else {
                            connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultItem(versionCode, connectionResult, validationInfo);
            }
            case 18:
                // BadgeDrawable.SavedState's own CREATOR reads the parcel, with no SafeParcel header
                // read here.
                return BadgeDrawable.SavedState.CREATOR.createFromParcel(parcel);
            case 19: {
                // Plain Parcel reads with no field ids: start, end, openAt, then validator. The
                // order must match the writer exactly, and it differs from the constructor
                // argument order, which puts validator before openAt.
                // Month and the constructor are package-private in Material; its own CREATOR reads them.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            // Reads one raw long, with no SafeParcel header, and passes it to
            // DateValidatorPointForward.from, so the writer must have put exactly that long at the
            // current position.
            case 20:
                return DateValidatorPointForward.from(parcel.readLong());
            case 21:
                // Month, like types 22 and 23, is built only by its own library: see hidden().
                throw hidden();
            case 22:
                throw hidden();
            case 23:
                throw hidden();
            // TimeSpan takes field 1 and then field 2; both timestamps are 0 when their fields are
            // absent.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long lastSignInTimestamp = 0;
                long creationTimestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            creationTimestamp = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        lastSignInTimestamp = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeSpan(lastSignInTimestamp, creationTimestamp);
            }
            // A Group holds two typed lists (Entry at id 1, Tag at id 6), a Section at id 2, a
            // Label at id 4 and a Badge at id 5, each object read through its type's CREATOR.
            // Section is the type that case 26 builds.
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneFactors = null;
                Section session = null;
                String appName = null;
                Label credential = null;
                Badge user = null;
                ArrayList totpFactors = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            phoneFactors = SafeParcelReader.createTypedList(parcel, header, Entry.CREATOR);
                            break;
                        case 2:
                            session = (Section) StandInReader.readNested(parcel, header, Section.CREATOR);
                            break;
                        case 3:
                            appName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            credential = (Label) StandInReader.readNested(parcel, header, Label.CREATOR);
                            break;
                        case 5:
                            user = (Badge) StandInReader.readNested(parcel, header, Badge.CREATOR);
                            break;
                        case 6:
                            totpFactors = SafeParcelReader.createTypedList(parcel, header, Tag.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Group(phoneFactors, session, appName, credential, user, totpFactors);
            }
            // A Section holds two strings at ids 1 and 2, the Entry and Tag lists at ids 3 and 4
            // and a Badge at id 5, and the constructor takes them in id order. The same two lists
            // sit at ids 1 and 6 in Group and at ids 1 and 2 in Panel.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String idToken = null;
                String pendingCredential = null;
                ArrayList phoneFactors = null;
                ArrayList totpFactors = null;
                Badge user = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        user = (Badge) StandInReader.readNested(parcel, header, Badge.CREATOR);
                                    }
                                } else {
                                    totpFactors = SafeParcelReader.createTypedList(parcel, header, Tag.CREATOR);
                                }
                            } else {
                                phoneFactors = SafeParcelReader.createTypedList(parcel, header, Entry.CREATOR);
                            }
                        } else {
                            pendingCredential = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        idToken = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Section(idToken, pendingCredential, phoneFactors, totpFactors, user);
            }
            // Panel reads the Entry list at id 1 and the Tag list at id 2; its constructor takes
            // the Entry list first, so the arguments follow the id order.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList totpFactors = null;
                ArrayList phoneFactors = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            totpFactors = SafeParcelReader.createTypedList(parcel, header, Tag.CREATOR);
                        }
                    } else {
                        phoneFactors = SafeParcelReader.createTypedList(parcel, header, Entry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Panel(phoneFactors, totpFactors);
            }
            // A Header holds a provider id (id 1), a raw user info string (id 2) and a boolean (id
            // 3) that is false when absent. They are passed to the constructor in id order.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String providerId = null;
                String rawUserInfo = null;
                boolean isNewUser = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                isNewUser = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            rawUserInfo = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        providerId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Header(providerId, rawUserInfo, isNewUser);
            }
            // Any type outside 0 to 28 lands here and reads a Wrapper: a Badge at id 1, a Header
            // at id 2 (the type case 28 builds) and a Label at id 3, all through readNested. The
            // constructor takes them in id order.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Label credential = null;
                Badge user = null;
                Header additionalUserInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                credential = (Label) StandInReader.readNested(parcel, header, Label.CREATOR);
                            }
                        } else {
                            additionalUserInfo = (Header) StandInReader.readNested(parcel, header, Header.CREATOR);
                        }
                    } else {
                        user = (Badge) StandInReader.readNested(parcel, header, Badge.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Wrapper(user, additionalUserInfo, credential);
            }
        }
    }

    /**
     * Allocates an array whose element class matches the object createFromParcel builds for the
     * same type value. A negative size throws NegativeArraySizeException when the array is
     * created. Types 21 to 23 throw just as they do in createFromParcel, and any other unmatched
     * value returns a Wrapper array, matching the reader's default.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ItemGroup[size];
            case 1:
                return new ItemList[size];
            case 2:
                return new SubItem[size];
            case 3:
                return new ParcelHolder[size];
            case 4:
                return new ConnectionResult[size];
            case 5:
                return new Feature[size];
            case 6:
                return new ServiceConfig[size];
            case 7:
                return new ModuleInfo[size];
            case 8:
                return new ClientSettings[size];
            case 9:
                return new CompositeRecord[size];
            case 10:
                return new BundleHolder[size];
            case 11:
                return new ItemInfo[size];
            case 12:
                return new DetailRecord[size];
            case 13:
                return new SettingsRecord[size];
            case 14:
                return new IntentHolder[size];
            case 15:
                return new zag[size];
            case 16:
                return new ResultHolder[size];
            case 17:
                return new ResultItem[size];
            case 18:
                return new BadgeDrawable.SavedState[size];
            case 19:
                return new CalendarConstraints[size];
            case 20:
                return new DateValidatorPointForward[size];
            case 21:
                // Both methods treat types 21 to 23 the same way: hidden() builds a fresh
                // exception, and the call site throws it.
                throw hidden();
            case 22:
                throw hidden();
            case 23:
                throw hidden();
            case 24:
                return new TimeSpan[size];
            case 25:
                return new Group[size];
            case 26:
                return new Section[size];
            case 27:
                return new Panel[size];
            case 28:
                return new Header[size];
            default:
                return new Wrapper[size];
        }
    }

    /**
     * Types 21 to 23 are Material classes (Month, the navigation bar's saved state, TimeModel)
     * that Material keeps package-private; only their own CREATORs can build them.
     */
    private IllegalArgumentException hidden() {
        // The message embeds this instance's type, so for type 22 it reads "Parcelable type 22 is
        // built by its own library".
        return new IllegalArgumentException("Parcelable type " + type + " is built by its own library");
    }
}
