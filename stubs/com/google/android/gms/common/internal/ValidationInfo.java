package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands in for GMS ResolveAccountResponse (play-services-basement's zav, whose constructor is
 * package-private): the account accessor binder, the connection result and two flags.
 */
public final class ValidationInfo {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelCreator(21);
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ValidationInfo(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount,
            boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
