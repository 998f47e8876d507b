package androidx.activity;

import android.os.Bundle;

/**
 * Stands in for the ComponentActivity members R8 left under this name for the saved-state and context
 * lambdas in c_2 and d_2 (private in the activity library, which registers its own).
 */
public abstract class j_2 extends ComponentActivity {

    /** The step run once a context is available: the saved result-registry state comes back. */
    public static void a(j_2 activity) {
    }

    /** The state saved with the activity: none of its own. */
    public static Bundle b(j_2 activity) {
        return new Bundle();
    }
}
