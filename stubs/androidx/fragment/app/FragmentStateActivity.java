package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ResultRegistryActivity;

/**
 * Stands in for the FragmentActivity members R8 left under short names for the saved-state and context
 * lambdas in androidx.activity.ActivityStateProvider and ActivityStateRestorer (private in the fragment
 * library, which registers its own).
 */
public abstract class FragmentStateActivity extends ResultRegistryActivity {

    /** The step run once a context is available: the fragments' saved state comes back. */
    public static void restoreFragments(FragmentStateActivity activity) {
    }

    /** The state saved with the activity: none of its own. */
    public static Bundle saveFragments(FragmentStateActivity activity) {
        return new Bundle();
    }
}
