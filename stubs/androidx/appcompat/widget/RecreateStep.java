package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateCallbacks;

/**
 * Stands in for the two runnables androidx.core's ActivityRecreator posts around a relaunch, merged
 * by index: 1 records the token being recreated, 2 unregisters the lifecycle callbacks.
 */
public final class RecreateStep implements Runnable {
    private final Object target;
    private final Object value;
    private final int index;

    public RecreateStep(Object target, Object value, int index) {
        this.target = target;
        this.value = value;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 1) {
            ((RecreateCallbacks) target).currentlyRecreatingToken = value;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) value);
        }
    }
}
