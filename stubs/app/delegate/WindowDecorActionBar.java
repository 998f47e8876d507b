package app.delegate;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Stands in for the action bar state that ActionModeImpl and AnimatorEndAction share; appcompat's
 * WindowDecorActionBar keeps these members package-private.
 */
public final class WindowDecorActionBar {
    public Context context;
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer containerView;
    public ActionBarContextView contextView;
    public View contentView;
    public ActionMode actionMode;
    public ActionMode deferredDestroyActionMode;
    public ActionMode.Callback deferredModeDestroyCallback;
    public boolean deferModeDestroy;
    public boolean hideOnContentScroll;
    public boolean contentAnimations;
    public Object currentAnimation;

    /** Shows the context view while an action mode runs, and hides it after. */
    public void animateToMode(boolean toActionMode) {
        // Switches visibility at once, where appcompat fades the context and container views in
        // and out.
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
