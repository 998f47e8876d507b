/*
 * Returns the Bundle saved for an activity by running one of three savers chosen by kind: a
 * result-registry save, a fragment save, or a snapshot of a fragment manager stored under a fixed
 * key. The target passed in must have the type its kind casts to, or saveState throws
 * ClassCastException.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentStateActivity;
import androidx.fragment.app.FragmentStateSaver;
import androidx.fragment.app.FragmentManagerSavedState;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

/** The state an activity saves, picked by kind: its result registry, its fragments or its fragment manager. */
public final class ActivityStateProvider implements SavedStateProvider {
    /**
     * Final, so every call to saveState takes the same branch and the same cast on target.
     */
    public final int kind;
    public final Object target;

    public ActivityStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        // Case 0 saves from ResultRegistryActivity, case 1 from FragmentStateActivity, and any other value from the fragment manager.
        if (this.kind == 0) {
            return ResultRegistryActivity.saveResultRegistry((ResultRegistryActivity) this.target);
        }
        if (this.kind != 1) {
            FragmentStateSaver manager = (FragmentStateSaver) this.target;
            Bundle bundle = new Bundle();
            // saveAllState runs on each call, so each saved Bundle reflects the manager's state at
            // that moment.
            FragmentManagerSavedState state = manager.saveAllState();
            // When the manager has no state, an empty bundle is still returned.
            if (state != null) {
                bundle.putParcelable("android:support:fragments", state);
            }
            return bundle;
        }
        return FragmentStateActivity.saveFragments((FragmentStateActivity) this.target);
    }
}
