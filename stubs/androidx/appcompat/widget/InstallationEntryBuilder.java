package androidx.appcompat.widget;

import entries.InstallationEntry;
import entries.RegistrationStatus;

/**
 * Stands in for Firebase Installations' entry builder (not served), in the package R8 had moved it to: a copy
 * of an entry whose id and status can be replaced before build makes the new entry.
 */
public final class InstallationEntryBuilder {
    public String fid;
    private RegistrationStatus status;

    public InstallationEntryBuilder(InstallationEntry entry) {
        this.fid = entry.fid;
        this.status = entry.status;
    }

    public InstallationEntryBuilder setStatus(RegistrationStatus status) {
        this.status = status;
        return this;
    }

    public InstallationEntry build() {
        // Only id and status carry over; Firebase's builder also keeps tokens.
        return new InstallationEntry(fid, status);
    }
}
