package sections;

import entries.Label;
import java.util.ArrayList;

/**
 * Stands in for Firebase Auth's multi-factor resolver (not served).
 */
public final class Group {
    public final ArrayList phoneFactors;
    public final Section session;
    public final String appName;
    public final Label credential;
    public final Badge user;
    public final ArrayList totpFactors;

    public Group(ArrayList phoneFactors, Section session, String appName, Label credential, Badge user, ArrayList totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
        this.totpFactors = totpFactors;
    }
}
