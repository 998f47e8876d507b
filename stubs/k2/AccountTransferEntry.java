package k2;

import android.os.Parcelable;

import java.util.HashSet;

/**
 * Stands in for GMS account transfer's per-account entry (play-services-auth keeps the
 * constructor package-private): the fields present, its authenticator data and three strings.
 */
public final class AccountTransferEntry {
    public static final Parcelable.Creator CREATOR = new androidx.activity.result.SharedParcelCreator(16);
    public final HashSet indicators;
    public final int versionCode;
    public final AuthenticatorData authenticatorData;
    public final String first;
    public final String second;
    public final String third;

    public AccountTransferEntry(HashSet indicators, int versionCode, AuthenticatorData authenticatorData, String first, String second, String third) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.authenticatorData = authenticatorData;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
