package sections;

import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stands in for Firebase Auth's multi-factor session (not served).
 */
public final class Section {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiCreator(26);
    public final String idToken;
    public final String pendingCredential;
    public final ArrayList phoneFactors;
    public final ArrayList totpFactors;
    public final Badge user;

    public Section(String idToken, String pendingCredential, ArrayList phoneFactors, ArrayList totpFactors, Badge user) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneFactors = phoneFactors;
        this.totpFactors = totpFactors;
        this.user = user;
    }
}
