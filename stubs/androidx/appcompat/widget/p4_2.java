package androidx.appcompat.widget;

import app.components.ComponentKey;

import entries.InstallationEntry;
import entries.RegistrationStatus;

/**
 * Stands in for two things R8 left under this name (neither served): Firebase Installations' entry builder, a
 * copy of an entry whose id (a) and status (j) can be replaced before h builds the new entry; and
 * firebase-components' ComponentContainer (a, g), which holds no components here.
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

    /** The component registered for the class: none. */
    public Object a(Class type) {
        return null;
    }

    /** The component registered under the key: none. */
    public Object g(ComponentKey key) {
        return null;
    }
}
