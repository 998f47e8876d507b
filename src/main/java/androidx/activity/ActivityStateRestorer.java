/*
 * Restores an activity's saved state once its context becomes available, running the
 * result-registry restore for kind 0 and the fragment restore for every other kind, always on the
 * activity given at construction.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentStateActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Brings back an activity's saved state once it has a context, picked by kind: its result registry or its fragments. */
public final class ActivityStateRestorer implements OnContextAvailableListener {
    /**
     * Final, so the callback always restores the same kind of state.
     */
    public final int kind;
    public final FragmentStateActivity activity;

    public ActivityStateRestorer(FragmentStateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A kind of 0 calls into ResultRegistryActivity; any other kind restores the fragments.
        if (this.kind == 0) {
            ResultRegistryActivity.restoreResultRegistry(this.activity);
            return;
        }
        FragmentStateActivity.restoreFragments(this.activity);
    }
}
