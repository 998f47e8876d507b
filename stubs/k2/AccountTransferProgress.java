package k2;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stands in for GMS account transfer's progress lists (play-services-auth keeps the constructor
 * package-private): the account types registered, in progress, done, failed and escrowed.
 */
public final class AccountTransferProgress {
    public static final Parcelable.Creator CREATOR = new androidx.activity.result.SharedParcelCreator(15);
    public final int versionCode;
    public final ArrayList registered;
    public final ArrayList inProgress;
    public final ArrayList success;
    public final ArrayList failed;
    public final ArrayList escrowed;

    public AccountTransferProgress(int versionCode, ArrayList registered, ArrayList inProgress, ArrayList success, ArrayList failed, ArrayList escrowed) {
        this.versionCode = versionCode;
        this.registered = registered;
        this.inProgress = inProgress;
        this.success = success;
        this.failed = failed;
        this.escrowed = escrowed;
    }
}
