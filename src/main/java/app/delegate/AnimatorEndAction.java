/*
 * Ends the action bar's show or hide animation by putting its views in their final state. After a
 * hide, it resets translations when content animations are on, sets the container to GONE, clears
 * the running animation and runs any action-mode destroy callback that ActionModeImpl.finish
 * deferred. It then requests insets on the overlay layout. After a show, it clears the running
 * animation and lays the container out again.
 */
package app.delegate;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class AnimatorEndAction extends ViewPropertyAnimatorListenerAdapter {
    public final int action;
    public final WindowDecorActionBar host;

    public AnimatorEndAction(WindowDecorActionBar windowDecorActionBar, int action) {
        this.action = action;
        this.host = windowDecorActionBar;
    }

    @Override // view.ViewPropertyAnimatorListenerAdapter
    public final void onAnimationEnd(View animatedView) {
        WindowDecorActionBar windowDecorActionBar = this.host;
        // 0: the bar has finished hiding; any other value: the show animation has ended
        switch (this.action) {
            case 0:
                // The translations reset here are offsets the animation applied; zeroing them
                // leaves the hidden container and content at rest.
                if (windowDecorActionBar.contentAnimations) {
                    View view = windowDecorActionBar.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        windowDecorActionBar.containerView.setTranslationY(0.0f);
                    }
                }
                windowDecorActionBar.containerView.setVisibility(View.GONE);
                windowDecorActionBar.containerView.setTransitioning(false);
                windowDecorActionBar.currentAnimation = null;
                // The deferred destroy runs once: both fields are cleared right after, so a later
                // hide does not call it again.
                ActionMode.Callback actionModeCallback = windowDecorActionBar.deferredModeDestroyCallback;
                if (actionModeCallback != null) {
                    actionModeCallback.onDestroyActionMode(windowDecorActionBar.deferredDestroyActionMode);
                    windowDecorActionBar.deferredDestroyActionMode = null;
                    windowDecorActionBar.deferredModeDestroyCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = windowDecorActionBar.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    // Insets are reapplied because the container is now gone.
                    ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                windowDecorActionBar.currentAnimation = null;
                windowDecorActionBar.containerView.requestLayout();
                return;
        }
    }
}
