package storage;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import entries.InstallationEntry;
import entries.RegistrationStatus;

/**
 * Stands in for Firebase Installations' (not served) CrossProcessLock and PersistedInstallation,
 * which the tree merged: lock takes a file lock shared by the app's processes, or gives null when
 * it cannot; a store instance keeps the current entry.
 */
public final class EntryStore {
    private FileChannel channel;
    private FileLock fileLock;
    /**
     * The entry lives only in this instance's memory, so each store that lock returns starts as
     * NOT_GENERATED, whereas Firebase's PersistedInstallation reads and writes a JSON file.
     */
    private InstallationEntry entry = new InstallationEntry(null, RegistrationStatus.NOT_GENERATED);

    public static EntryStore lock(Context context) {
        try {
            EntryStore lock = new EntryStore();
            lock.channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock.fileLock = lock.channel.lock();
            return lock;
        } catch (Exception | Error e) {
            return null;
        }
    }

    public void release() {
        try {
            fileLock.release();
            channel.close();
        } catch (Exception e) {
            // already released
        }
    }

    public synchronized InstallationEntry get() {
        return entry;
    }

    public synchronized void put(InstallationEntry entry) {
        this.entry = entry;
    }
}
