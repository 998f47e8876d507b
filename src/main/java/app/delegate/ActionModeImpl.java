/*
 * Provides an action mode drawn in a WindowDecorActionBar's context view, with its own MenuBuilder
 * whose selection and mode-change events come back here. Title, subtitle and custom view go
 * straight to the bar's context view. Calls that act on the mode (finish, invalidate) do nothing
 * unless this instance is the bar's current actionMode. After finish the callback is null, so
 * later menu events are ignored.
 */
package app.delegate;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilder.Callback {
    public final WindowDecorActionBar actionBar;
    public final Context context;
    public final MenuBuilder menu;
    public ActionMode.Callback callback;
    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView returns null if
     * it was never set or has been collected.
     */
    public WeakReference customViewRef;

    public ActionModeImpl(WindowDecorActionBar windowDecorActionBar, Context context, ActionModeCallbackWrapper actionModeCallbackWrapper) {
        this.actionBar = windowDecorActionBar;
        this.context = context;
        this.callback = actionModeCallbackWrapper;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        // Items default to showing as actions when there is room, unless an item asks otherwise.
        menuBuilder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menuBuilder;
        // Registering this as the menu callback routes item selections to onMenuItemSelected and
        // mode changes to onMenuModeChange.
        menuBuilder.setCallback(this);
    }

    @Override // view.ActionMode
    public final void finish() {
        WindowDecorActionBar windowDecorActionBar = this.actionBar;
        if (windowDecorActionBar.actionMode != this) {
            return;
        }
        // When the bar defers destruction, the callback is stored and the hide animation's end
        // handler in AnimatorEndAction runs onDestroyActionMode later; otherwise it runs now.
        if (windowDecorActionBar.deferModeDestroy) {
            windowDecorActionBar.deferredDestroyActionMode = this;
            windowDecorActionBar.deferredModeDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared so onMenuItemSelected returns false and onMenuModeChange returns early once the
        // mode has finished.
        this.callback = null;
        windowDecorActionBar.animateToMode(false);
        windowDecorActionBar.contextView.closeMode();
        // Restores the bar's own hide-on-scroll setting after the mode.
        windowDecorActionBar.overlayLayout.setHideOnContentScrollEnabled(windowDecorActionBar.hideOnContentScroll);
        windowDecorActionBar.actionMode = null;
    }

    @Override // view.ActionMode
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // view.ActionMode
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // view.ActionMode
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to this mode's context.
        return new SupportMenuInflater(this.context);
    }

    @Override // view.ActionMode
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override // view.ActionMode
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override // view.ActionMode
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        // Item-change dispatch is paused while the callback prepares the menu, so many edits cause
        // one update when dispatch restarts; the finally block restarts it even if the callback
        // throws.
        this.menu.stopDispatchingItemsChanged();
        try {
            // invalidate re-runs onPrepareActionMode; the items made in onCreateActionMode stay.
            this.callback.onPrepareActionMode(this, this.menu);
        } finally {
            this.menu.startDispatchingItemsChanged();
        }
    }

    @Override // view.ActionMode
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.isTitleOptional();
    }

    @Override // view.ActionMode
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override // view.ActionMode
    public final void setSubtitle(int resId) {
        // Resource ids resolve against the action bar's context, not this mode's context.
        setSubtitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override // MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionMode.Callback actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            return actionModeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override // MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if (this.callback == null) {
            return;
        }
        // The menu is prepared again through invalidate before the presenter is refreshed.
        invalidate();
        this.actionBar.contextView.showOverflowMenu();
    }

    @Override // view.ActionMode
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override // view.ActionMode
    public final void setTitle(int resId) {
        setTitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override // view.ActionMode
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override // view.ActionMode
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The superclass keeps the hint too, so its getter still agrees with the view.
        super.setTitleOptionalHint(titleOptional);
        this.actionBar.contextView.setTitleOptional(titleOptional);
    }
}
