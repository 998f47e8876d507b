package sections;

import android.os.Parcelable;

/**
 * Stands in for Firebase Auth's additional user info (not served).
 */
public final class Header {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiCreator(28);
    public final String providerId;
    public final String rawUserInfo;
    public final boolean isNewUser;

    public Header(String providerId, String rawUserInfo, boolean isNewUser) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.isNewUser = isNewUser;
    }
}
