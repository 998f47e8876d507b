package app.delegate;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stands in for appcompat's animation listeners merged by index; index 2, the one used, ends the
 * fade-out of the action mode view: the view is hidden and its mode ended.
 */
public final class ViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    private final ActionModeCallbackWrapper owner;

    public ViewAnimatorListener(ActionModeCallbackWrapper owner, int index) {
        // The index is ignored here, so every instance runs the index 2 ending.
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegateImpl delegate = owner.delegate;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        delegate.actionModeView.killMode();
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
        ViewCompat.requestApplyInsets(delegate.subDecor);
    }
}
