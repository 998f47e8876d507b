package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

/**
 * Stands in for GMS ConnectionInfo (play-services-basement's zzk, whose field constructor is
 * package-private): service extras, available features, connection type and telemetry settings.
 */
public final class ConnectionInfo {
    public final Bundle bundle;
    public final Feature[] features;
    public final int connectionType;
    public final ConnectionTelemetryConfiguration telemetryConfiguration;

    public ConnectionInfo(Bundle bundle, Feature[] features, int connectionType, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.bundle = bundle;
        this.features = features;
        this.connectionType = connectionType;
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
