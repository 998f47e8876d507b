package androidx.activity;

import android.os.Bundle;

/**
 * Stands in for the ComponentActivity members R8 left under short names for the saved-state and context
 * lambdas in ActivityStateProvider and ActivityStateRestorer (private in the activity library, which
 * registers its own).
 */
public abstract class ResultRegistryActivity extends ComponentActivity {

    /** The step run once a context is available: the saved result-registry state comes back. */
    public static void restoreResultRegistry(ResultRegistryActivity activity) {
    }

    /** The state saved with the activity: none of its own. */
    public static Bundle saveResultRegistry(ResultRegistryActivity activity) {
        // Always empty, unlike ComponentActivity, which saves its result registry's state.
        return new Bundle();
    }
}
