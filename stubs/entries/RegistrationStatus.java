package entries;

/** Stands in for Firebase Installations' PersistedInstallation.RegistrationStatus (not served). */
public enum RegistrationStatus {
    /**
     * REGISTERED and REGISTER_ERROR, which Firebase's RegistrationStatus also has, are left out
     * here.
     */
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED
}
