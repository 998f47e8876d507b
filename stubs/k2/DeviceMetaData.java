package k2;

import android.os.Parcelable;

/**
 * Stands in for GMS account transfer's DeviceMetaData, whose field constructor
 * play-services-auth keeps package-private.
 */
public final class DeviceMetaData {
    public static final Parcelable.Creator CREATOR = new androidx.activity.result.SharedParcelCreator(18);
    public final int versionCode;
    public final boolean lockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean challengeAllowed;

    public DeviceMetaData(int versionCode, boolean lockScreenSolved, long minAgeOfLockScreen, boolean challengeAllowed) {
        this.versionCode = versionCode;
        this.lockScreenSolved = lockScreenSolved;
        this.minAgeOfLockScreen = minAgeOfLockScreen;
        this.challengeAllowed = challengeAllowed;
    }
}
