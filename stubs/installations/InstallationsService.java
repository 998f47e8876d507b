package installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Executor;

import entries.InstallationEntry;
import platform.AppInstance;
import storage.EntryStore;

/**
 * Stands in for FirebaseInstallations (not served): makes the installation id (FID) of the app,
 * keeps it in store and caches the last one it handed out.
 */
public final class InstallationsService {
    public static final Object LOCK = new Object();
    public final AppInstance app;
    public final EntryStore store;
    public final Executor executor;
    public String cachedFid;

    public InstallationsService(AppInstance app, EntryStore store, Executor executor) {
        this.app = app;
        this.store = store;
        this.executor = executor;
    }

    /** A new random FID: 22 URL-safe base64 characters whose first four bits are 0111. */
    public String createFid(InstallationEntry entry) {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 22);
    }

    public synchronized void updateCache(InstallationEntry entry) {
        cachedFid = entry.fid;
    }
}
