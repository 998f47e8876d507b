package connection;

import android.os.IBinder;

/**
 * Stands in for GMS's certificate lookup query (play-services-basement's zzo, whose constructor
 * is package-private).
 */
public final class ServiceConfig {
    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final IBinder callingCertificateBinder;
    public final boolean isChimeraPackage;

    public ServiceConfig(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride, IBinder callingCertificateBinder, boolean isChimeraPackage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.callingCertificateBinder = callingCertificateBinder;
        this.isChimeraPackage = isChimeraPackage;
    }
}
