package androidx.appcompat.widget;

import entries.InstallationEntry;
import entries.RegistrationStatus;

/**
 * Stands in for Firebase Installations' entry builder (not served): a copy of an entry whose id
 * (a) and status (j) can be replaced before h builds the new entry.
 */
public final class p4_2 {
    public String a;
    private RegistrationStatus status;

    public p4_2(InstallationEntry entry) {
        this.a = entry.fid;
        this.status = entry.status;
    }

    public p4_2 j(RegistrationStatus status) {
        this.status = status;
        return this;
    }

    public InstallationEntry h() {
        return new InstallationEntry(a, status);
    }
}
