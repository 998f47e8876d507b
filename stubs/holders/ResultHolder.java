package holders;

import com.google.android.gms.common.internal.zat;

/**
 * Stands in for GMS sign-in's SignInRequest (play-services-base's zai, whose constructor is
 * package-private): the account to resolve.
 */
public final class ResultHolder {
    public final int versionCode;
    public final zat resolveAccountRequest;

    public ResultHolder(int versionCode, zat resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }
}
