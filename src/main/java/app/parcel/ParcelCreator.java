/*
 * Decodes safe-parcel encoded Parcels into one of twenty-nine numbered kinds, 0 to 28, or a
 * default ClientInfo kind, and builds arrays of the matching class. The kind is fixed by the
 * integer passed at construction. createFromParcel reads the object header to learn where this
 * object's data ends. It then loops over field headers, keeps the low 16 bits of each as the field
 * id, stores known ids in locals, skips the rest, and checks that reading stopped exactly at the
 * end. The locals go either to a public constructor or to one of the private static helpers at the
 * bottom, which rebuild the object through builders and factories. Kinds 12 and 26 read and
 * validate their fields but then throw an IllegalArgumentException.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.internal.ValidationInfo;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.internal.ConnectionInfo;

import client.ClientInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import response.ResponseBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A raw Parcelable.Creator, so both methods return Object and callers must cast. One instance
 * serves exactly one kind. The switches in newArray and createFromParcel must stay aligned case by
 * case, or an array of one class would be paired with objects of another.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {

    /* 切换标识 */
    public final int type;

    /**
     * 构造函数
     * 用于初始化类的类型标识符
     * @param type 类型标识符，决定创建哪一种对象
     */
    public ParcelCreator(int type) {
        // Set once and never changed afterwards. Values 0 to 28 select named classes. Any other
        // value, negative ones included, falls to the ClientInfo branch in both switches.
        this.type = type;
    }

    /**
     * 将 GetServiceRequest 对象写入 Parcel 中
     * 这是一个静态方法，用于序列化 GetServiceRequest 对象，使其能够被存储到 Parcel 中
     *
     * @param object 要序列化的 GetServiceRequest 对象它包含了与获取服务请求相关的所有信息
     * @param parcel 存储序列化数据的 Parcel 对象它是一个轻量级容器，用于在不同进程间传递数据
     * @param flags  写入 Parcel 时的特殊选项，传递给其中 Parcelable 字段的写入
     */
    public static void writeToParcel(GetServiceRequest object, Parcel parcel, int flags) {
        // GetServiceRequest keeps its fields package-private; its own writer writes ids 1 to 8 and
        // 10 to 15, the ids case 26 reads back.
        object.writeToParcel(parcel, flags);
    }

    /**
     * Parcel uses this when it reads typed arrays of this kind, so the element class must match
     * what createFromParcel returns for the same type value.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case returns an array of the class that the same case number decodes in
        // createFromParcel. A new kind needs the same number in both switches.
        switch (type) {
            case 0:
                return new SaveAccountLinkingTokenRequest[size];
            case 1:
                return new SaveAccountLinkingTokenResult[size];
            case 2:
                return new SavePasswordRequest[size];
            case 3:
                return new SavePasswordResult[size];
            case 4:
                // ExtendedAccountRequest has no import, so it resolves to a class in this package.
                // Case 4 fills its eight constructor arguments.
                return new ExtendedAccountRequest[size];
            case 5:
                return new SignInPassword[size];
            case 6:
                return new ProxyRequest[size];
            case 7:
                return new ProxyResponse[size];
            case 8:
                return new ResponseBundle[size];
            case 9:
                return new SignInConfiguration[size];
            case 10:
                return new GoogleSignInAccount[size];
            case 11:
                return new GoogleSignInOptions[size];
            case 12:
                return new SignInAccount[size];
            case 13:
                return new AccountChangeEvent[size];
            case 14:
                return new AccountChangeEventsRequest[size];
            case 15:
                return new AccountChangeEventsResponse[size];
            case 16:
                return new Scope[size];
            case 17:
                return new Status[size];
            case 18:
                return new TelemetryData[size];
            case 19:
                return new MethodInvocation[size];
            case 20:
                return new zat[size];
            case 21:
                return new ValidationInfo[size];
            case 22:
                return new SignInButtonConfig[size];
            case 23:
                return new RootTelemetryConfiguration[size];
            case 24:
                return new ConnectionInfo[size];
            case 25:
                return new ConnectionTelemetryConfiguration[size];
            case 26:
                return new GetServiceRequest[size];
            case 27:
                // Case 27 gets its result from the static factory zaa.zaa rather than from a
                // constructor.
                return new zaa[size];
            case 28:
                return new StringToIntConverter[size];
            default:
                // Reached for every type outside 0 to 28, matching the default branch of
                // createFromParcel.
                return new ClientInfo[size];
        }
    }

    /**
     * 根据类型创建相应的对象
     * 此方法的目的是将给定的Parcel对象转换为指定类型的数据对象
     * 它是Android中Parcelable.Creator接口的实现，用于对象的反序列化
     *
     * @param parcel 输入的Parcel对象，包含需要转换的数据
     * @return 根据类型转换后的对象，类型取决于当前的type字段
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        /* 读取对象头，得到数据结束的位置 */
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // validateObjectHeader has already consumed the object header. The position therefore sits
        // at the first field header, and end is the absolute position where this object's fields
        // stop. Every case below loops while the position is below end.
        switch (type) {
            case 0: {
                PendingIntent pendingIntent = null;
                String firstString = null;
                String secondString = null;
                ArrayList stringList = null;
                String thirdString = null;
                int number = 0;
                // Fields may arrive in any order. A repeated id overwrites the earlier value, and
                // an id that never appears leaves its null or zero starting value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header, which is the field id;
                    // the SafeParcelReader calls use the upper bits for the field size. For
                    // example, a header of 0x00080002 has id 2.
                    switch ((char) header) {
                        case 1:
                            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // An unknown id is skipped by its encoded size. Data written with more
                            // fields than this case knows still parses, and the loop resumes at
                            // the next field header.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                // ensureAtEnd throws if the position is not exactly end. A field whose size runs
                // past the object is therefore reported, instead of being read silently into
                // whatever follows.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The request is rebuilt by linkingTokenRequest through its builder. The id 5
                // string reaches the builder only when it is not null.
                return linkingTokenRequest(pendingIntent, firstString, secondString, stringList, thirdString, number);
            }
            case 1: {
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is kept. Every other id, including ids that other kinds use, is
                    // skipped by size.
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // pendingIntent stays null when id 1 is absent, and that null is passed to the
                // constructor as is.
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 2: {
                SignInPassword signInPassword = null;
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // Id 3 is an int and id 2 a string. When they are absent they stay
                                // 0 and null when passed on.
                                number = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        // The nested object at id 1 is read with SignInPassword.CREATOR. It is not
                        // decoded inline, unlike the strings of case 5.
                        signInPassword = SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The builder receives the nested password from id 1, the id 2 string through zba
                // and the id 3 int through zbb, in that order.
                return SavePasswordRequest.builder().setSignInPassword(signInPassword).zba(text).zbb(number).build();
            }
            case 3: {
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same single-field layout as case 1: one PendingIntent at id 1, null when absent.
                return new SavePasswordResult(pendingIntent);
            }
            // Eight fields. Ids 1 to 4 and 6 to 8 are strings, and id 5 is a Uri read through
            // Uri.CREATOR.
            case 4: {
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            sixthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            seventhString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order, so the Uri sits fifth, between the string from id 4
                // and the string from id 6.
                return new ExtendedAccountRequest(firstString, secondString, thirdString, fourthString, uri, fifthString, sixthString, seventhString);
            }
            // Two strings at ids 1 and 2. Each stays null when absent, and the constructor takes
            // them in id order.
            case 5: {
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondString = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstString = SafeParcelReader.createString(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInPassword(firstString, secondString);
            }
            // Ids 1 to 5 are matched in the switch. Id 1000 lies outside that range, so it is
            // caught in the default branch before the skip.
            case 6: {
                String text = null;
                int number = 0;
                long longValue = 0L;
                byte[] bytes = null;
                Bundle bundle = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            // 1000 fits in 16 bits, so the char cast leaves it unchanged and it
                            // compares like the small ids. Any other unmatched id is skipped.
                            if ((char) header != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                version = SafeParcelReader.readInt(parcel, header);
                            }
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // proxyRequest rebuilds the request with ProxyRequest.Builder. Id 1 becomes the
                // url, id 2 the http method, id 3 the timeout, id 4 the body and id 5 the header
                // Bundle.
                return proxyRequest(version, text, number, longValue, bytes, bundle);
            }
            // Same pattern as case 6: ids 1 to 5 in the switch and id 1000 handled inside default.
            case 7: {
                int firstNumber = 0;
                PendingIntent pendingIntent = null;
                int secondNumber = 0;
                Bundle bundle = null;
                byte[] bytes = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 5:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            if ((char) header != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                version = SafeParcelReader.readInt(parcel, header);
                            }
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // ProxyResponse takes the ints from ids 1 and 3 together with the intent, Bundle
                // and bytes, in id order.
                return new ProxyResponse(firstNumber, pendingIntent, secondNumber, bundle, bytes);
            }
            // Two ints and a Bundle. Case 11 reads its id 9 list with this class's CREATOR.
            case 8: {
                int firstNumber = 0;
                int secondNumber = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bundle = SafeParcelReader.createBundle(parcel, header);
                            }
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Absent ints pass as 0 and an absent Bundle as null.
                return new ResponseBundle(firstNumber, secondNumber, bundle);
            }
            // Only ids 2 and 5 are known here. Ids 1, 3 and 4 are skipped like any unknown id.
            case 9: {
                GoogleSignInOptions googleSignInOptions = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the text first and the options second, which is the
                // reverse of the id order 5 then 2.
                return new SignInConfiguration(text, googleSignInOptions);
            }
            // Twelve fields at ids 1 to 12. Id 6 is a Uri and id 10 is a typed list of Scope.
            case 10: {
                int number = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                long longValue = 0L;
                String sixthString = null;
                ArrayList scopeList = null;
                String seventhString = null;
                String eighthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fourthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            fifthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            sixthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // createTypedList reads an element count and then each Scope through
                            // Scope.CREATOR, giving an ArrayList in parcel order.
                            scopeList = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            seventhString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            eighthString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // signInAccount passes these values on to GoogleSignInAccount.zaa in its own
                // argument order, not in id order.
                return signInAccount(number, firstString, secondString, thirdString, fourthString, uri, fifthString, longValue, sixthString, scopeList, seventhString, eighthString);
            }
            // Ten fields. Ids 4 to 6 are booleans, ids 7, 8 and 10 are strings, and id 9 is a list
            // of ResponseBundle.
            case 11: {
                int number = 0;
                ArrayList scopeList = null;
                Account account = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                String firstString = null;
                String secondString = null;
                ArrayList bundleList = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeList = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // signInOptions later keeps only this Account's name.
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            bundleList = SafeParcelReader.createTypedList(parcel, header, ResponseBundle.CREATOR);
                            break;
                        case 10:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The list read from id 9 goes to signInOptions, whose builder takes no such
                // list, so the options built never hold it.
                return signInOptions(number, scopeList, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, bundleList, thirdString);
            }
            // Ids 4, 7 and 8 are read, with the two strings starting empty rather than null. The
            // values are read and checked against end before the exception, so a malformed parcel
            // fails in ensureAtEnd rather than in hidden.
            case 12: {
                String firstString = "";
                String secondString = "";
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 4) {
                        if (id != 7) {
                            if (id != 8) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondString = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        firstString = SafeParcelReader.createString(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // This kind always ends here. The IllegalArgumentException from hidden names type
                // 12 in its message.
                throw hidden();
            }
            // Six fields at ids 1 to 6: ints at 1, 4 and 5, a long at 2 and strings at 3 and 6.
            case 13: {
                int firstNumber = 0;
                long longValue = 0L;
                String firstString = null;
                String secondString = null;
                int secondNumber = 0;
                int thirdNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            thirdNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor receives the long from id 2, the string from id 3, the ints from
                // ids 4 and 5 and the string from id 6.
                return new AccountChangeEvent(longValue, firstString, secondNumber, thirdNumber, secondString);
            }
            case 14: {
                int firstNumber = 0;
                int secondNumber = 0;
                String text = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                text = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built with chained setters rather than a constructor. Id 2 becomes the event
                // index, id 3 the account name and id 4 the account.
                return new AccountChangeEventsRequest().setEventIndex(secondNumber).setAccountName(text).setAccount(account);
            }
            case 15: {
                int number = 0;
                ArrayList events = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // Id 2 is a list of AccountChangeEvent, the class built by case 13.
                            events = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // events is null when id 2 is absent.
                return new AccountChangeEventsResponse(events);
            }
            // An int at id 1 and a string at id 2, in the same shape as case 5 but with the int
            // first.
            case 16: {
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Scope is built from the id 2 string alone. That string is null when id 2 is
                // absent.
                return new Scope(text);
            }
            // Ids 1 to 4 and 1000 are known. Whether a nested ConnectionResult at id 4 is present
            // decides which Status constructor the status helper uses.
            case 17: {
                int version = 0;
                int statusCode = 0;
                String text = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 1000) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        version = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Id 1 supplies the status code, id 2 the message, id 3 the pending intent and id
                // 4 the ConnectionResult.
                return status(statusCode, text, pendingIntent, connectionResult);
            }
            // Two fields: an int at id 1 and a typed list at id 2 read through
            // MethodInvocation.CREATOR, the class case 19 decodes.
            case 18: {
                int number = 0;
                ArrayList invocationList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            invocationList = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // invocationList is null, not empty, when id 2 is absent.
                return new TelemetryData(number, invocationList);
            }
            case 19: {
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                long firstLong = 0L;
                long secondLong = 0L;
                String firstString = null;
                String secondString = null;
                int fourthNumber = 0;
                // Unlike the other ints, fifthNumber starts at -1. An absent id 9 therefore
                // reaches the constructor as -1, not 0.
                int fifthNumber = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            secondLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            fourthNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            fifthNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Nine arguments in id order: three ints, two longs, two strings and two more
                // ints.
                return new MethodInvocation(firstNumber, secondNumber, thirdNumber, firstLong, secondLong, firstString, secondString, fourthNumber, fifthNumber);
            }
            // Four fields. The Account at id 2 and the GoogleSignInAccount at id 4 are nested
            // parcelables read through their creators.
            case 20: {
                int firstNumber = 0;
                Account account = null;
                int secondNumber = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                secondNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is built from the Account at id 2, the int at id 3 and the
                // GoogleSignInAccount at id 4.
                return new zat(account, secondNumber, googleSignInAccount);
            }
            case 21: {
                int number = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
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
                                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            // readIBinder takes a binder reference straight from the parcel
                            // instead of building an object through a creator.
                            binder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Five arguments in id order: an int, the binder, the ConnectionResult and two
                // booleans.
                return new ValidationInfo(number, binder, connectionResult, firstFlag, secondFlag);
            }
            // Three ints at ids 1 to 3 and a Scope array at id 4.
            case 22: {
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    // createTypedArray builds the Scope[] through Scope.CREATOR.
                                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                                }
                            } else {
                                thirdNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // scopes is null when id 4 is absent. Missing ints pass as 0.
                return new SignInButtonConfig(firstNumber, secondNumber, thirdNumber, scopes);
            }
            // Five fields: an int, two booleans, then two ints.
            case 23: {
                int firstNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondNumber = 0;
                int thirdNumber = 0;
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
                                        thirdNumber = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    secondNumber = SafeParcelReader.readInt(parcel, header);
                                }
                            } else {
                                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order matches ids 1 to 5 exactly.
                return new RootTelemetryConfiguration(firstNumber, firstFlag, secondFlag, secondNumber, thirdNumber);
            }
            // A Bundle at id 1, a Feature array at id 2, an int at id 3 and a nested telemetry
            // configuration at id 4.
            case 24: {
                Bundle bundle = null;
                Feature[] features = null;
                int number = 0;
                ConnectionTelemetryConfiguration telemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    // Read through ConnectionTelemetryConfiguration.CREATOR, the
                                    // class that case 25 decodes.
                                    telemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                number = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            // createTypedArray builds the Feature[] through Feature.CREATOR.
                            features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                        }
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order. Absent objects and arrays pass as null.
                return new ConnectionInfo(bundle, features, number, telemetryConfiguration);
            }
            case 25: {
                RootTelemetryConfiguration rootConfiguration = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int[] firstKeys = null;
                int limit = 0;
                int[] secondKeys = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested RootTelemetryConfiguration is read through its CREATOR,
                            // the class that case 23 decodes.
                            rootConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 6 are int arrays read by createIntArray. Each stays null
                            // when absent.
                            firstKeys = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            limit = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            secondKeys = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Six arguments in id order, with the int from id 5 placed between the two arrays.
                return new ConnectionTelemetryConfiguration(rootConfiguration, firstFlag, secondFlag, firstKeys, limit, secondKeys);
            }
            case 26: {
                /* 未出现在数据中的数组字段使用默认值 */
                Scope[] scopes = new Scope[0];
                // The Bundle also starts non-null: a fresh empty Bundle that id 7 replaces when
                // present.
                Bundle bundle = new Bundle();
                Feature[] features = new Feature[0];
                // otherFeatures starts as the very same empty array object as features. Both share
                // that one instance until id 10 or id 11 replaces one of them.
                Feature[] otherFeatures = features;
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                String firstString = null;
                IBinder binder = null;
                Account account = null;
                boolean firstFlag = false;
                int fourthNumber = 0;
                boolean secondFlag = false;
                String secondString = null;
                // Id 9 has no case, so it is skipped like any unknown id. Ids 1 to 8 and 10 to 15
                // are matched.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            // Replaces the default Scope array only when id 6 is present.
                            scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            otherFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            fourthNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // This kind always throws, after the full read and the ensureAtEnd check. The
                // message names type 26.
                throw hidden();
            }
            // An int at id 1 and a nested converter at id 2.
            case 27: {
                int number = 0;
                StringToIntConverter intConverter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // The nested StringToIntConverter at id 2 is read with its own CREATOR, which
                            // is the class case 28 builds.
                            intConverter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // intConverter stays null when id 2 is absent.
                return zaa.zaa(intConverter);
            }
            // An int at id 1 and, at id 2, a list of ClientInfo entries that become the
            // converter's mappings.
            case 28: {
                int number = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // Each entry is a ClientInfo, the class the default branch decodes,
                            // read through ClientInfo.CREATOR.
                            entries = SafeParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }

                // converter then folds the list into a new StringToIntConverter.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // entries is null, not empty, when id 2 is absent.
                return converter(entries);
            }
            // Any type other than 0 to 28 reads three fields: an int at id 1, a string at id 2 and
            // an int at id 3.
            default: {
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the three values in id order. Absent ones pass as 0, null
                // and 0.
                return new ClientInfo(firstNumber, text, secondNumber);
            }
        }
    }

    /** Kinds 12 and 26 build GMS classes whose constructors play-services keeps package-private. */
    private IllegalArgumentException hidden() {
        // The exception is returned, not thrown, so call sites write throw hidden() and the
        // compiler treats those cases as ending there. For type 12 the message reads: Parcelable
        // type 12 is built by its own library.
        return new IllegalArgumentException("Parcelable type " + type + " is built by its own library");
    }

    // The GMS types below keep their field constructors package-private; their public builders
    // and factories take the fields they expose.

    private static SaveAccountLinkingTokenRequest linkingTokenRequest(PendingIntent consentPendingIntent, String tokenType,
            String serviceId, List<String> scopes, String sessionId, int theme) {
        // The intent, token type, service id and scope list are set unconditionally, each as read
        // and null where its id was absent. The int goes through zbb.
        SaveAccountLinkingTokenRequest.Builder builder = SaveAccountLinkingTokenRequest.builder()
                .setConsentPendingIntent(consentPendingIntent).setTokenType(tokenType).setServiceId(serviceId)
                .setScopes(scopes).zbb(theme);
        // The session string goes to zba only when it is present, so an absent id 5 leaves
        // whatever the builder holds by default.
        if (sessionId != null) {
            builder.zba(sessionId);
        }
        // build produces the request from whatever the builder holds at this point.
        return builder.build();
    }

    private static ProxyRequest proxyRequest(int version, String url, int httpMethod, long timeoutMillis, byte[] body,
            Bundle headers) {
        // The url from id 1 seeds the builder. The method, timeout and body from ids 2 to 4 are
        // then set by chained calls.
        ProxyRequest.Builder builder = new ProxyRequest.Builder(url).setHttpMethod(httpMethod)
                .setTimeoutMillis(timeoutMillis).setBody(body);
        // A missing header Bundle adds no headers. Each key is read with getString, so a value
        // stored under a non-String type comes back as null and is passed to putHeader as null.
        if (headers != null) {
            for (String key : headers.keySet()) {
                builder.putHeader(key, headers.getString(key));
            }
        }
        return builder.build();
    }

    private static GoogleSignInAccount signInAccount(int version, String id, String idToken, String email,
            String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            List<Scope> grantedScopes, String givenName, String familyName) {
        // The factory takes the given and family names before the photo Uri, so the strings from
        // ids 11 and 12 move ahead of the id 6 Uri. The scope list is copied into a HashSet, which
        // drops duplicate Scope entries.
        return GoogleSignInAccount.zaa(id, idToken, email, displayName, givenName, familyName, photoUrl,
                expirationTimeSecs, obfuscatedIdentifier, new HashSet<>(grantedScopes));
    }

    private static GoogleSignInOptions signInOptions(int version, List<Scope> scopes, Account account,
            boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
            String serverClientId, String hostedDomain, List<ResponseBundle> extensions, String logSessionId) {
        // The options are rebuilt one builder call at a time, so only fields that have a builder
        // method reach the result.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder();
        // Each Scope is requested in a separate call, in list order.
        for (Scope scope : scopes) {
            builder.requestScopes(scope);
        }
        // Only the account name is passed on; a null Account leaves the builder's account unset.
        if (account != null) {
            builder.setAccountName(account.name);
        }
        // The id token request and the server auth code request both use serverClientId from id 7.
        // Whenever either flag from ids 4 or 5 is true, id 7 supplies the client id for that
        // request.
        if (idTokenRequested) {
            builder.requestIdToken(serverClientId);
        }
        if (serverAuthCodeRequested) {
            // forceCodeForRefreshToken from id 6 only has an effect here, when the server auth
            // code is requested.
            builder.requestServerAuthCode(serverClientId, forceCodeForRefreshToken);
        }
        // Null hosted domain and log session id values are skipped, so the builder keeps its own
        // values for them.
        if (hostedDomain != null) {
            builder.setHostedDomain(hostedDomain);
        }
        if (logSessionId != null) {
            builder.setLogSessionId(logSessionId);
        }
        return builder.build();
    }

    private static Status status(int statusCode, String message, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        // A ConnectionResult from id 4 takes precedence. That branch passes the message and code
        // but not the pending intent from id 3. Without id 4, the code, message and pending intent
        // go to the plain constructor; for example, code 0 with no id 4 gives new Status(0,
        // message, pendingIntent).
        return connectionResult != null ? new Status(connectionResult, message, statusCode)
                : new Status(statusCode, message, pendingIntent);
    }

    private static StringToIntConverter converter(List<ClientInfo> entries) {
        // The converter starts empty, so an absent id 2 list still returns a converter object
        // rather than null.
        StringToIntConverter converter = new StringToIntConverter();
        if (entries != null) {
            for (ClientInfo entry : entries) {
                // Each entry's string field and value field are added as one mapping, in list
                // order.
                converter.add(entry.string, entry.value);
            }
        }
        return converter;
    }
}
