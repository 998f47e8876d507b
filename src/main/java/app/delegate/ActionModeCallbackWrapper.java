/*
 * Wraps a caller's ActionMode.Callback so the AppCompatDelegateImpl can update its window state
 * around the mode's life. Item clicks and prepare calls pass straight through. On create, the
 * sub-decor is asked to reapply insets before the wrapped callback runs. On destroy, the wrapped
 * callback runs first, then the delegate cancels its pending popup, fades out the mode view,
 * notifies its AppCompatCallback, clears its actionMode and refreshes insets and back-handling
 * state.
 */
package app.delegate;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback callback;
    public final AppCompatDelegateImpl delegate;

    public ActionModeCallbackWrapper(AppCompatDelegateImpl appCompatDelegateImpl, ActionMode.Callback actionModeCallback) {
        this.delegate = appCompatDelegateImpl;
        this.callback = actionModeCallback;
    }

    @Override // ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(actionMode, menuItem);
    }

    @Override // ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menuBuilder) {
        ViewCompat.requestApplyInsets(this.delegate.subDecor);
        return this.callback.onCreateActionMode(actionMode, menuBuilder);
    }

    @Override // ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.onDestroyActionMode(actionMode);
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        if (appCompatDelegateImpl.actionModePopup != null) {
            // Removes any still-pending post of the show-popup runnable from the decor view so it
            // cannot run after the mode has ended.
            appCompatDelegateImpl.window.getDecorView().removeCallbacks(appCompatDelegateImpl.showActionModePopup);
        }
        if (appCompatDelegateImpl.actionModeView != null) {
            // A fade already running is cancelled first so that two animators do not both drive
            // the view's alpha.
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = appCompatDelegateImpl.fadeAnim;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            // The new fade to alpha 0 is kept in fadeAnim so a later call can cancel it; listener
            // kind 2 receives the animation's events.
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(appCompatDelegateImpl.actionModeView);
            animator.alpha(0.0f);
            appCompatDelegateImpl.fadeAnim = animator;
            animator.setListener(new ViewAnimatorListener(this, 2));
        }
        AppCompatCallback appCompatCallback = appCompatDelegateImpl.appCompatCallback;
        if (appCompatCallback != null) {
            // This runs before actionMode is cleared, so the listener is handed the mode that is
            // ending rather than null.
            appCompatCallback.onSupportActionModeFinished(appCompatDelegateImpl.actionMode);
        }
        appCompatDelegateImpl.actionMode = null;
        ViewCompat.requestApplyInsets(appCompatDelegateImpl.subDecor);
        // The back-callback state is recomputed only after actionMode is null, so it sees that no
        // mode is active.
        appCompatDelegateImpl.updateBackInvokedCallbackState();
    }

    @Override // ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menuBuilder) {
        return this.callback.onPrepareActionMode(actionMode, menuBuilder);
    }
}
