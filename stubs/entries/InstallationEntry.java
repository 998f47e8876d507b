package entries;

/** Stands in for Firebase Installations' PersistedInstallationEntry (not served): an installation id and its state. */
public final class InstallationEntry {
    /**
     * Only the id and status are kept here, while Firebase's PersistedInstallationEntry also holds
     * the auth and refresh tokens and their expiry.
     */
    public final String fid;
    public final RegistrationStatus status;

    public InstallationEntry(String fid, RegistrationStatus status) {
        this.fid = fid;
        this.status = status;
    }
}
