package sections;

import entries.Label;

/**
 * Stands in for Firebase Auth's sign-in result (not served): user, user info and credential.
 */
public final class Wrapper {
    public final Badge user;
    public final Header additionalUserInfo;
    public final Label credential;

    public Wrapper(Badge user, Header additionalUserInfo, Label credential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.credential = credential;
    }
}
