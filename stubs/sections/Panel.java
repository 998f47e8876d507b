package sections;

import java.util.ArrayList;

/**
 * Stands in for Firebase Auth's list of enrolled second factors (not served).
 */
public final class Panel {
    public final ArrayList phoneFactors;
    public final ArrayList totpFactors;

    public Panel(ArrayList phoneFactors, ArrayList totpFactors) {
        this.phoneFactors = phoneFactors;
        this.totpFactors = totpFactors;
    }
}
