/*
 * Rebuilds many parcelable types from a Parcel through one Parcelable.Creator, where the int given
 * at construction selects the type and both createFromParcel and newArray switch on it. A few
 * kinds hand the parcel to an existing CREATOR or constructor, and several throw the exception
 * built by hidden. The rest read the safe-parcel layout: an object header that yields the end
 * position, then a run of field headers whose low 16 bits pick a typed SafeParcelReader call, with
 * unknown ids skipped. Kinds 19 to 28 and the default pass the fields to private helpers that
 * build each result through its type's public builder.
 */
package androidx.activity.result;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import reader.StandInReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Single creator shared by 29 parcelable types. The int passed to the constructor picks the type,
 * so one class can serve as the CREATOR for each of them.
 */
public final class SharedParcelCreator implements Parcelable.Creator {

  /**
   * Selects which parcelable type this {@link Parcelable.Creator} reads and which array type it
   * allocates.
   */
  public final int kind;

  /**
   * kind must stay the same after construction, because createFromParcel and newArray both switch
   * on it and must agree on the type.
   */
  public SharedParcelCreator(int kind) {
    // No range check happens here, so a wrong kind yields a working creator for another type, or
    // for the default type, rather than failing at construction.
    this.kind = kind;
  }

  /**
   * Rebuilds one object of the type chosen by kind. Any kind outside 0 to 28, negative values
   * included, falls to the default branch and yields a PasswordRequestOptions.
   */
  @Override
  public Object createFromParcel(Parcel parcel) {

    // The case numbers here must match the ones in newArray. A type added or moved in one switch
    // but not the other would build arrays of a different class than the objects read.
    switch (kind) {
      case 0:
        return new ActivityResult(parcel);

      case 1:
        return new IntentSenderRequest(parcel);

      // Kinds 2 to 9 and 11 are package-private in their libraries: see hidden().
      case 2:


      case 3:


      case 4:


      case 5:


      case 6:


      case 7:


      case 8:


      case 9:
        // Throwing rather than returning means a creator with one of these kinds fails on its
        // first call, in createFromParcel and newArray alike.
        throw hidden();

      case 10:
        // Delegates to the nested type's public CREATOR; how far the parcel position moves is left
        // entirely to that CREATOR.
        return LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel);


      case 11:
        throw hidden();


      case 12:
        // Kind 12 delegates the same way as kind 10, to StaggeredGridLayoutManager's own
        // SavedState CREATOR.
        return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
      // Kinds 0 to 13 give the whole parcel to the type's own constructor, which decides how much
      // it reads.
      case 13:
        // ParcelImpl's CREATOR does all the reading; no header or end check happens at this level.
        return ParcelImpl.CREATOR.createFromParcel(parcel);

      // Kinds 14 to 28 and the default share one pattern. First find the end position, then read
      // headers until the position reaches it, and route each field by its id.
      case 14: {
        // Reads the object header and returns the position where this object's data ends; every
        // later read is bounded by comparing dataPosition with it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields that were present in the parcel
        HashSet presentFields = new HashSet();
        // Fields missing from the parcel keep these defaults: 0, false or null.
        int intAt3 = 0;
        ArrayList listAt2 = null;
        int intAt1 = 0;
        k2.AccountTransferProgress objectAt4 = null;
        // An empty object, where end already equals the current position, skips the loop and
        // returns all defaults with an empty presentFields.
        while (parcel.dataPosition() < end) {
          // Each header packs the field id in its low 16 bits, and the SafeParcelReader calls take
          // the whole header to find the field's size. For example, a header of 0x00040003 gives
          // id 3 whatever the upper half holds, so it is read as the int at field 3.
          int header = parcel.readInt();
          // fieldId is assigned in every branch that breaks, which Java requires before the add
          // below; the skipping branch continues instead.
          int fieldId;
          // The cast keeps only the low 16 bits of the header as the field id, so the high bits
          // never affect which branch runs. Ids up to 65535, such as 1000 in later cases, still
          // fit.
          switch ((char) header) {
            case 1: {
              // Ids 1 and 3 both fill ints, so mapping an id to the wrong local would still
              // compile and would silently swap the two values.
              intAt1 = SafeParcelReader.readInt(parcel, header);
              fieldId = 1;
              break;
            }
            case 2: {
              // Each list element is read through AccountTransferEntry's CREATOR; an absent field
              // leaves the list null rather than empty.
              listAt2 = SafeParcelReader.createTypedList(parcel, header, k2.AccountTransferEntry.CREATOR);
              fieldId = 2;
              break;
            }
            case 3: {
              intAt3 = SafeParcelReader.readInt(parcel, header);
              fieldId = 3;
              break;
            }
            case 4: {
              // The cast assumes the given CREATOR returns an AccountTransferProgress; any other
              // type throws ClassCastException here.
              objectAt4 = (k2.AccountTransferProgress) StandInReader.readNested(parcel, header, k2.AccountTransferProgress.CREATOR);
              fieldId = 4;
              break;
            }
            // Unknown ids are given to skipUnknownField, and the continue skips recording them.
            // presentFields therefore only ever holds ids 1 to 4.
            default: {
              SafeParcelReader.skipUnknownField(parcel, header);
              continue;
            }
          }
          // A field id seen twice keeps the last value read, while the set still holds that id
          // once.
          presentFields.add(fieldId);
        }
        // The loop only stops once the position is at or past end. Reaching this point with a
        // mismatch therefore means a field read ran beyond end, and that is treated as an error
        // instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
          // presentFields travels with the values, so an absent field and one written with the
          // same default, such as an int 0, still leave different sets.
          return new k2.AccountTransferMessage(presentFields, intAt1, listAt2, intAt3, objectAt4);
        }
        // 37 is the prefix length, 26, plus 11, the widest int text ("-2147483648"). The finished
        // message never has to grow the buffer.
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        // For example, with end 140 and a last field running to 144, the loop exits at 144 and the
        // message reads Overread allowed size end=140.
        message.append(end);
        // The exception carries the parcel and propagates out of createFromParcel; no partly read
        // object is returned.
        throw new SafeParcelReader.ParseException(message.toString(), parcel);
      }
      // Kind 15 does not track which fields were present. After the loop it hands the end position
      // to ensureAtEnd instead of comparing positions itself.
      case 15: {
        // Kind 15 builds the AccountTransferProgress type that kind 14 nests as its field 4.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intAt1 = 0;
        ArrayList listAt2 = null;
        ArrayList listAt3 = null;
        ArrayList listAt4 = null;
        ArrayList listAt5 = null;
        ArrayList listAt6 = null;
        // Unknown ids are skipped without ending the loop, so extra fields in the parcel do not
        // stop the read.
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              intAt1 = SafeParcelReader.readInt(parcel, header);
              break;
            case 2:
              // Ids 2 to 6 all read string lists, so the id alone decides which of the five lists
              // a value lands in; a repeated id replaces the earlier list rather than adding to
              // it.
              listAt2 = SafeParcelReader.createStringList(parcel, header);
              break;
            case 3:
              listAt3 = SafeParcelReader.createStringList(parcel, header);
              break;
            case 4:
              listAt4 = SafeParcelReader.createStringList(parcel, header);
              break;
            case 5:
              listAt5 = SafeParcelReader.createStringList(parcel, header);
              break;
            case 6:
              listAt6 = SafeParcelReader.createStringList(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        // This runs only after every field up to end has been handled, so it must stay after the
        // loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Lists for absent fields reach the constructor as null, not empty.
        return new k2.AccountTransferProgress(intAt1, listAt2, listAt3, listAt4, listAt5, listAt6);
      }
      // Same present-field tracking and overread check as kind 14, with field ids 1 to 5.
      case 16: {
        // Kind 16 builds the AccountTransferEntry type whose elements kind 14 reads as its field 2
        // list.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields that were present in the parcel
        HashSet presentFields = new HashSet();
        int intAt1 = 0;
        k2.AuthenticatorData objectAt2 = null;
        String stringAt3 = null;
        String stringAt4 = null;
        String stringAt5 = null;
        while (parcel.dataPosition() < end) {
          int fieldId;
          int header = parcel.readInt();
          switch ((char) header) {
            case 1: {
              intAt1 = SafeParcelReader.readInt(parcel, header);
              fieldId = 1;
              break;
            }
            case 2: {
              objectAt2 = (k2.AuthenticatorData) StandInReader.readNested(parcel, header, k2.AuthenticatorData.CREATOR);
              fieldId = 2;
              break;
            }
            case 3: {
              stringAt3 = SafeParcelReader.createString(parcel, header);
              fieldId = 3;
              break;
            }
            case 4: {
              stringAt4 = SafeParcelReader.createString(parcel, header);
              fieldId = 4;
              break;
            }
            case 5: {
              stringAt5 = SafeParcelReader.createString(parcel, header);
              fieldId = 5;
              break;
            }
            default: {
              SafeParcelReader.skipUnknownField(parcel, header);
              continue;
            }
          }
          presentFields.add(fieldId);
        }
        if (parcel.dataPosition() == end) {
          // Built like kind 14: the set of present ids goes first, then the five values in
          // field-id order.
          return new k2.AccountTransferEntry(presentFields, intAt1, objectAt2, stringAt3, stringAt4, stringAt5);
        }
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReader.ParseException(message.toString(), parcel);
      }
      // Same present-field tracking and overread check as kind 14. Field 4 is a byte array and
      // field 5 is a PendingIntent read through its platform CREATOR.
      case 17: {
        // Kind 17 builds the AuthenticatorData type that kind 16 nests as its field 2.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields that were present in the parcel
        HashSet presentFields = new HashSet();
        String stringAt2 = null;
        int intAt1 = 0;
        int intAt3 = 0;
        byte[] bytesAt4 = null;
        PendingIntent intentAt5 = null;
        k2.DeviceMetaData objectAt6 = null;
        while (parcel.dataPosition() < end) {
          int fieldId;
          int header = parcel.readInt();
          switch ((char) header) {
            case 1: {
              intAt1 = SafeParcelReader.readInt(parcel, header);
              fieldId = 1;
              break;
            }
            case 2: {
              stringAt2 = SafeParcelReader.createString(parcel, header);
              fieldId = 2;
              break;
            }
            case 3: {
              intAt3 = SafeParcelReader.readInt(parcel, header);
              fieldId = 3;
              break;
            }
            case 4: {
              // An absent byte array stays null; a present one is newly read from the parcel.
              bytesAt4 = SafeParcelReader.createByteArray(parcel, header);
              fieldId = 4;
              break;
            }
            case 5: {
              intentAt5 = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
              fieldId = 5;
              break;
            }
            case 6: {
              // Field 6 nests a DeviceMetaData, the type that kind 18 of this class builds.
              objectAt6 = (k2.DeviceMetaData) StandInReader.readNested(parcel, header, k2.DeviceMetaData.CREATOR);
              fieldId = 6;
              break;
            }
            default: {
              SafeParcelReader.skipUnknownField(parcel, header);
              continue;
            }
          }
          presentFields.add(fieldId);
        }
        if (parcel.dataPosition() == end) {
          return new k2.AuthenticatorData(presentFields, intAt1, stringAt2, intAt3, bytesAt4, intentAt5, objectAt6);
        }
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReader.ParseException(message.toString(), parcel);
      }
      // The if chain picks the same fields a switch would. Any id other than 1 to 4 goes to
      // skipUnknownField.
      case 18: {
        // Unlike kinds 14, 16 and 17, this kind keeps no present-field set and leaves the end
        // check to ensureAtEnd.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intAt1 = 0;
        boolean flagAt2 = false;
        long longAt3 = 0L;
        boolean flagAt4 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // The id is cast once into fieldId, so every comparison in the chain sees the same
          // 16-bit value.
          char fieldId = (char) header;
          if (fieldId == 1) {
            intAt1 = SafeParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            flagAt2 = SafeParcelReader.readBoolean(parcel, header);
          } else if (fieldId == 3) {
            // Field 3 is the only long in this type. Its default stays 0L when absent.
            longAt3 = SafeParcelReader.readLong(parcel, header);
          } else if (fieldId != 4) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            // The final else is field 4 alone, since ids 1, 2 and 3 are caught earlier and all
            // others are skipped.
            flagAt4 = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        // ensureAtEnd throws a ParseException unless the position is exactly at end, the same
        // check kinds 14, 16 and 17 make by hand.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The four values reach the constructor in field-id order.
        return new k2.DeviceMetaData(intAt1, flagAt2, longAt3, flagAt4);
      }
      case 19: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Kind 19 keeps no present-field set, so a field written as null and an absent one both
        // arrive as null.
        String stringAt1 = null;
        String stringAt2 = null;
        Uri uriAt3 = null;
        // Field 4 holds IdToken elements, the type that kind 23 of this class builds, and stays
        // null when absent.
        ArrayList idTokensAt4 = null;
        String stringAt5 = null;
        String stringAt6 = null;
        String stringAt9 = null;
        String stringAt10 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              stringAt1 = SafeParcelReader.createString(parcel, header);
              break;
            case 2:
              stringAt2 = SafeParcelReader.createString(parcel, header);
              break;
            case 3:
              // The Uri is read through the platform Uri.CREATOR and stays null when absent.
              uriAt3 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
              break;
            case 4:
              idTokensAt4 = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
              break;
            case 5:
              stringAt5 = SafeParcelReader.createString(parcel, header);
              break;
            case 6:
              stringAt6 = SafeParcelReader.createString(parcel, header);
              break;
            // Ids 7 and 8 have no branch here. They go to skipUnknownField like any unknown id, and the
            // constructor receives no value for them.
            case 9:
              stringAt9 = SafeParcelReader.createString(parcel, header);
              break;
            case 10:
              stringAt10 = SafeParcelReader.createString(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 1 to 6, then 9 and 10. Each value must stay in the
        // same position in this call.
        return credential(stringAt1, stringAt2, uriAt3, idTokensAt4, stringAt5, stringAt6,
            stringAt9, stringAt10);
      }
      // Field 1 is a boolean here, while field 1000 holds an int.
      case 20: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Kind 20 builds the CredentialPickerConfig type that kinds 21 and 22 nest.
        int intAt1000 = 0;
        boolean flagAt2 = false;
        boolean flagAt3 = false;
        boolean flagAt1 = false;
        int intAt4 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          // The chain tests field 1 by its negation first; together the arms handle 1, 2, 3, 4 and
          // 1000 once each and send everything else to skipUnknownField.
          if (fieldId != 1) {
            if (fieldId == 2) {
              flagAt2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
              flagAt3 = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
              intAt4 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 1000) {
              SafeParcelReader.skipUnknownField(parcel, header);
            } else {
              intAt1000 = SafeParcelReader.readInt(parcel, header);
            }
          } else {
            flagAt1 = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are not in field-id order: 1000 comes first, then 4, 1, 2 and 3. Reordering
        // them would swap values between fields of matching type.
        return pickerConfig(intAt1000, intAt4, flagAt1, flagAt2, flagAt3);
      }
      case 21: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flagAt1 = false;
        String[] stringsAt2 = null;
        // Fields 3 and 4 are both CredentialPickerConfig, so only the field id tells them apart,
        // and the two locals must not be swapped in the helper call.
        CredentialPickerConfig configAt3 = null;
        CredentialPickerConfig configAt4 = null;
        boolean flagAt5 = false;
        String stringAt6 = null;
        String stringAt7 = null;
        boolean flagAt8 = false;
        int intAt1000 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              flagAt1 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 2:
              // Field 2 comes back as a String[], not a list, and the helper only sets account
              // types when it is non-null.
              stringsAt2 = SafeParcelReader.createStringArray(parcel, header);
              break;
            case 3:
              configAt3 = SafeParcelReader.createParcelable(parcel, header,
                  CredentialPickerConfig.CREATOR);
              break;
            case 4:
              configAt4 = SafeParcelReader.createParcelable(parcel, header,
                  CredentialPickerConfig.CREATOR);
              break;
            case 5:
              flagAt5 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              stringAt6 = SafeParcelReader.createString(parcel, header);
              break;
            case 7:
              stringAt7 = SafeParcelReader.createString(parcel, header);
              break;
            case 8:
              flagAt8 = SafeParcelReader.readBoolean(parcel, header);
              break;
            // 1000 sits far above the other ids, yet it still fits the 16-bit field id.
            case 1000:
              intAt1000 = SafeParcelReader.readInt(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        // Unknown ids, including any between 8 and 1000, have already been skipped when this check
        // runs.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1000 is passed first, ahead of fields 1 to 8 in their id order.
        return credentialRequest(intAt1000, flagAt1, stringsAt2, configAt3, configAt4, flagAt5, stringAt6,
            stringAt7, flagAt8);
      }
      case 22: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field 1 here is a CredentialPickerConfig, while in kind 20 field 1 is a boolean; ids
        // only have meaning within one kind.
        CredentialPickerConfig configAt1 = null;
        boolean flagAt2 = false;
        boolean flagAt3 = false;
        String[] stringsAt4 = null;
        boolean flagAt5 = false;
        String stringAt6 = null;
        String stringAt7 = null;
        int intAt1000 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              configAt1 = SafeParcelReader.createParcelable(parcel, header,
                  CredentialPickerConfig.CREATOR);
              break;
            case 2:
              flagAt2 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              flagAt3 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              stringsAt4 = SafeParcelReader.createStringArray(parcel, header);
              break;
            case 5:
              flagAt5 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              stringAt6 = SafeParcelReader.createString(parcel, header);
              break;
            case 7:
              stringAt7 = SafeParcelReader.createString(parcel, header);
              break;
            case 1000:
              intAt1000 = SafeParcelReader.readInt(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // As in kind 21, field 1000 is passed first, followed by fields 1 to 7.
        return hintRequest(intAt1000, configAt1, flagAt2, flagAt3, stringsAt4, flagAt5,
            stringAt6, stringAt7);
      }
      case 23: {
        // Kind 23 builds the IdToken type that kind 19 lists at field 4.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringAt1 = null;
        String stringAt2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            stringAt1 = SafeParcelReader.createString(parcel, header);
          } else if (fieldId != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            stringAt2 = SafeParcelReader.createString(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Two string fields. Any other id, including a third one, is handed to skipUnknownField.
        return new IdToken(stringAt1, stringAt2);
      }
      case 24: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields 1 and 2 stay null when absent, and the helper then leaves the builder's own
        // options in place.
        BeginSignInRequest.PasswordRequestOptions objectAt1 = null;
        BeginSignInRequest.GoogleIdTokenRequestOptions objectAt2 = null;
        String stringAt3 = null;
        boolean flagAt4 = false;
        int intAt5 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              objectAt1 = SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
              break;
            case 2:
              objectAt2 = SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
              break;
            case 3:
              // Field 3 is the session id, which the helper passes through zba only when it is
              // non-null.
              stringAt3 = SafeParcelReader.createString(parcel, header);
              break;
            case 4:
              flagAt4 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              // Field 5 is the int the helper hands to the builder's zbb method as theme.
              intAt5 = SafeParcelReader.readInt(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields 1 and 2 are themselves read through the CREATORs of PasswordRequestOptions and
        // GoogleIdTokenRequestOptions, the types of kinds default and 28 of this same class.
        return beginSignInRequest(objectAt1, objectAt2, stringAt3, flagAt4, intAt5);
      }
      case 25: {
        // Kind 25 has one known field, so an if replaces the switch; any other id is skipped.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent intentAt1 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            // A single PendingIntent field; when absent, the result is built with null.
            intentAt1 = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BeginSignInResult(intentAt1);
      }
      case 26: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intAt1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            intAt1 = SafeParcelReader.readInt(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return GetPhoneNumberHintIntentRequest.builder().build();
      }
      case 27: {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The four strings reach the helper as server client id, hosted domain, session id and
        // nonce, in field-id order.
        String stringAt1 = null;
        String stringAt2 = null;
        String stringAt3 = null;
        String stringAt4 = null;
        int intAt6 = 0;
        boolean flagAt5 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              stringAt1 = SafeParcelReader.createString(parcel, header);
              break;
            case 2:
              stringAt2 = SafeParcelReader.createString(parcel, header);
              break;
            case 3:
              stringAt3 = SafeParcelReader.createString(parcel, header);
              break;
            case 4:
              stringAt4 = SafeParcelReader.createString(parcel, header);
              break;
            case 5:
              flagAt5 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              intAt6 = SafeParcelReader.readInt(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 5, the boolean, before field 6, the int, even though the
        // locals are declared in the other order.
        return signInIntentRequest(stringAt1, stringAt2, stringAt3, stringAt4, flagAt5, intAt6);
      }
      case 28: {
        // Seven fields, three of them booleans at ids 1, 4 and 7 read by the same call, so only
        // the id separates them.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flagAt1 = false;
        String stringAt2 = null;
        String stringAt3 = null;
        boolean flagAt4 = false;
        String stringAt5 = null;
        ArrayList listAt6 = null;
        boolean flagAt7 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              flagAt1 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 2:
              stringAt2 = SafeParcelReader.createString(parcel, header);
              break;
            case 3:
              stringAt3 = SafeParcelReader.createString(parcel, header);
              break;
            case 4:
              flagAt4 = SafeParcelReader.readBoolean(parcel, header);
              break;
            case 5:
              stringAt5 = SafeParcelReader.createString(parcel, header);
              break;
            case 6:
              // Field 6 is a string list that the helper passes to the builder only together with
              // field 5.
              listAt6 = SafeParcelReader.createStringList(parcel, header);
              break;
            case 7:
              flagAt7 = SafeParcelReader.readBoolean(parcel, header);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The seven values reach idTokenOptions in field-id order.
        return idTokenOptions(flagAt1, stringAt2, stringAt3, flagAt4, stringAt5, listAt6, flagAt7);
      }
      // Every kind not listed above, not just 29, reads a single boolean field and builds a
      // PasswordRequestOptions.
      default: {
        boolean flagAt1 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            flagAt1 = SafeParcelReader.readBoolean(parcel, header);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Only field 1 reaches the builder, through setSupported; an absent field 1 gives false.
        return BeginSignInRequest.PasswordRequestOptions.builder().setSupported(flagAt1).build();
      }
    }
  }

  /**
   * Allocates an array of the type chosen by kind. size is passed straight to the array
   * constructor, so a negative size fails there. Entries start out null.
   */
  @Override
  public Object[] newArray(int size) {
    // This switch mirrors the one in createFromParcel. Unknown kinds also fall back to
    // PasswordRequestOptions here.
    switch (kind) {
      case 0:
        // Arrays carry their element type, so a mismatch with the type createFromParcel builds
        // would show up as ArrayStoreException when results are stored.
        return new ActivityResult[size];
      case 1:
        return new IntentSenderRequest[size];
      // Kinds 2 to 9 and 11: see hidden().
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        // The same exception as in createFromParcel, so these kinds yield neither arrays nor
        // objects.
        throw hidden();
      case 10:
        return new LinearLayoutManager.SavedState[size];
      case 11:
        throw hidden();
      case 12:
        return new StaggeredGridLayoutManager.SavedState[size];
      case 13:
        // ParcelImpl arrays are allocated here even though reading is left to ParcelImpl's own
        // CREATOR.
        return new ParcelImpl[size];
      case 14:
        // Kinds 14 to 18 allocate the k2 types whose constructors createFromParcel calls for them.
        return new k2.AccountTransferMessage[size];
      case 15:
        return new k2.AccountTransferProgress[size];
      case 16:
        return new k2.AccountTransferEntry[size];
      case 17:
        return new k2.AuthenticatorData[size];
      case 18:
        return new k2.DeviceMetaData[size];
      case 19:
        return new Credential[size];
      case 20:
        return new CredentialPickerConfig[size];
      case 21:
        return new CredentialRequest[size];
      case 22:
        return new HintRequest[size];
      case 23:
        return new IdToken[size];
      case 24:
        return new BeginSignInRequest[size];
      case 25:
        return new BeginSignInResult[size];
      case 26:
        return new GetPhoneNumberHintIntentRequest[size];
      case 27:
        return new GetSignInIntentRequest[size];
      case 28:
        // Kind 28's element type is the nested GoogleIdTokenRequestOptions, not BeginSignInRequest
        // itself.
        return new BeginSignInRequest.GoogleIdTokenRequestOptions[size];
      default:
        // Kinds below 0 or above 28 allocate this type too, matching the default of
        // createFromParcel.
        return new BeginSignInRequest.PasswordRequestOptions[size];
    }
  }

  /**
   * Kinds 2 to 9 and 11 are AndroidX saved states whose classes their libraries keep
   * package-private; only their own CREATORs can build them.
   */
  private IllegalArgumentException hidden() {
    // Built fresh on each call and thrown by the caller; for kind 5 the message reads Parcelable
    // kind 5 is built by its own library.
    return new IllegalArgumentException("Parcelable kind " + kind + " is built by its own library");
  }

  // The GMS types below keep their field constructors package-private; their public builders
  // take the fields they expose.

  private static Credential credential(String id, String name, Uri profilePictureUri, List<IdToken> idTokens,
      String password, String accountType, String givenName, String familyName) {
    // The id starts the builder; name, picture URI, password and account type then come from the
    // matching read fields.
    return new Credential.Builder(id).setName(name).setProfilePictureUri(profilePictureUri).setPassword(password)
        .setAccountType(accountType).build();
  }

  private static CredentialPickerConfig pickerConfig(int version, int prompt, boolean showAddAccountButton,
      boolean showCancelButton, boolean forNewAccount) {
    // The three booleans and the prompt int go to their matching builder setters in one chain.
    return new CredentialPickerConfig.Builder().setShowAddAccountButton(showAddAccountButton)
        .setShowCancelButton(showCancelButton).setForNewAccount(forNewAccount).setPrompt(prompt).build();
  }

  private static CredentialRequest credentialRequest(int version, boolean passwordLoginSupported, String[] accountTypes,
      CredentialPickerConfig pickerConfig, CredentialPickerConfig hintPickerConfig, boolean idTokenRequested,
      String serverClientId, String idTokenNonce, boolean requireUserMediation) {
    // The boolean and string setters always run, even with null or false; the array and config
    // setters run only for non-null values, so absent fields leave the builder's own defaults.
    CredentialRequest.Builder builder = new CredentialRequest.Builder().setPasswordLoginSupported(passwordLoginSupported)
        .setIdTokenRequested(idTokenRequested).setServerClientId(serverClientId).setIdTokenNonce(idTokenNonce);
    if (accountTypes != null) {
      builder.setAccountTypes(accountTypes);
    }
    if (pickerConfig != null) {
      builder.setCredentialPickerConfig(pickerConfig);
    }
    if (hintPickerConfig != null) {
      builder.setCredentialHintPickerConfig(hintPickerConfig);
    }
    return builder.build();
  }

  private static HintRequest hintRequest(int version, CredentialPickerConfig pickerConfig, boolean emailSupported,
      boolean phoneNumberSupported, String[] accountTypes, boolean idTokenRequested, String serverClientId,
      String idTokenNonce) {
    // As in credentialRequest, only the picker config and the account types are guarded by null
    // checks.
    HintRequest.Builder builder = new HintRequest.Builder().setEmailAddressIdentifierSupported(emailSupported)
        .setPhoneNumberIdentifierSupported(phoneNumberSupported).setIdTokenRequested(idTokenRequested)
        .setServerClientId(serverClientId).setIdTokenNonce(idTokenNonce);
    if (pickerConfig != null) {
      builder.setHintPickerConfig(pickerConfig);
    }
    if (accountTypes != null) {
      builder.setAccountTypes(accountTypes);
    }
    return builder.build();
  }

  private static BeginSignInRequest beginSignInRequest(BeginSignInRequest.PasswordRequestOptions passwordOptions,
      BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions, String sessionId, boolean autoSelectEnabled,
      int theme) {
    // The theme int reaches the builder through zbb, and the session id goes through zba only when
    // it is non-null.
    BeginSignInRequest.Builder builder = BeginSignInRequest.builder().setAutoSelectEnabled(autoSelectEnabled).zbb(theme);
    if (passwordOptions != null) {
      builder.setPasswordRequestOptions(passwordOptions);
    }
    if (idTokenOptions != null) {
      builder.setGoogleIdTokenRequestOptions(idTokenOptions);
    }
    if (sessionId != null) {
      builder.zba(sessionId);
    }
    return builder.build();
  }

  private static GetSignInIntentRequest signInIntentRequest(String serverClientId, String hostedDomain,
      String sessionId, String nonce, boolean requestVerifiedPhoneNumber, int theme) {
    // Client id, hosted domain, nonce, verified-phone flag and theme are set unconditionally; the
    // session id is guarded by the null check below.
    GetSignInIntentRequest.Builder builder = GetSignInIntentRequest.builder().setServerClientId(serverClientId)
        .filterByHostedDomain(hostedDomain).setNonce(nonce).setRequestVerifiedPhoneNumber(requestVerifiedPhoneNumber)
        .zbb(theme);
    if (sessionId != null) {
      builder.zba(sessionId);
    }
    return builder.build();
  }

  private static BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions(boolean supported, String serverClientId,
      String nonce, boolean filterByAuthorizedAccounts, String linkedServiceId, List<String> idTokenDepositionScopes,
      boolean requestVerifiedPhoneNumber) {
    BeginSignInRequest.GoogleIdTokenRequestOptions.Builder builder = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
        .setSupported(supported).setServerClientId(serverClientId).setNonce(nonce)
        .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts).setRequestVerifiedPhoneNumber(requestVerifiedPhoneNumber);
    if (linkedServiceId != null) {
      // Linked accounts are set only when field 5 is present; the scope list from field 6 goes
      // with it and may itself be null.
      builder.associateLinkedAccounts(linkedServiceId, idTokenDepositionScopes);
    }
    return builder.build();
  }
}
