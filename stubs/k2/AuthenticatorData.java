package k2;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.HashSet;

/**
 * Stands in for GMS account transfer's authenticator data (play-services-auth keeps the
 * constructor package-private): account type, status, payload, resolution and device data.
 */
public final class AuthenticatorData {
    public static final Parcelable.Creator CREATOR = new androidx.activity.result.SharedParcelCreator(17);
    public final HashSet indicators;
    public final int versionCode;
    public final String accountType;
    public final int status;
    public final byte[] transferBytes;
    public final PendingIntent pendingIntent;
    public final DeviceMetaData deviceMetaData;

    public AuthenticatorData(HashSet indicators, int versionCode, String accountType, int status, byte[] transferBytes, PendingIntent pendingIntent, DeviceMetaData deviceMetaData) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.accountType = accountType;
        this.status = status;
        this.transferBytes = transferBytes;
        this.pendingIntent = pendingIntent;
        this.deviceMetaData = deviceMetaData;
    }
}
