package connection;

import android.os.IBinder;

/**
 * Stands in for GMS's certificate check request (play-services-basement's zzs, whose
 * constructor is package-private).
 */
public final class ClientSettings {
    public final String callingPackage;
    public final IBinder callingCertificateBinder;
    public final boolean allowTestKeys;
    public final boolean forbidTestKeys;

    public ClientSettings(String callingPackage, IBinder callingCertificateBinder, boolean allowTestKeys, boolean forbidTestKeys) {
        this.callingPackage = callingPackage;
        this.callingCertificateBinder = callingCertificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.forbidTestKeys = forbidTestKeys;
    }
}
