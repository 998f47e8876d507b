package holders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ValidationInfo;

/**
 * Stands in for GMS sign-in's SignInResponse (play-services-base's zak, whose constructor is
 * package-private): the connection result and the resolved account.
 */
public final class ResultItem {
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final ValidationInfo resolveAccountResponse;

    public ResultItem(int versionCode, ConnectionResult connectionResult, ValidationInfo resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }
}
