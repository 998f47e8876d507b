package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.j_2;

/**
 * Stands in for the FragmentActivity members R8 left under this name for the saved-state and context lambdas
 * in androidx.activity.c_2 and d_2 (private in the fragment library, which registers its own).
 */
public abstract class a0_2 extends j_2 {

    /** The step run once a context is available: the fragments' saved state comes back. */
    public static void d(a0_2 activity) {
    }

    /** The state saved with the activity: none of its own. */
    public static Bundle e(a0_2 activity) {
        return new Bundle();
    }
}
