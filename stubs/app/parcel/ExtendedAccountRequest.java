package app.parcel;

import android.net.Uri;

/**
 * Stands in for GMS identity's SignInCredential as ParcelCreator builds it; play-services-auth
 * keeps that class's constructor package-private and offers no builder.
 */
public final class ExtendedAccountRequest {
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;

    public ExtendedAccountRequest(String id, String displayName, String givenName, String familyName, Uri profilePictureUri,
            String password, String googleIdToken, String phoneNumber) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
    }
}
