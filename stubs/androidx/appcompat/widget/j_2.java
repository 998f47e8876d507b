package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateCallbacks;

/**
 * Stands in for the two runnables androidx.core's ActivityRecreator posts around a relaunch, merged
 * by index: 1 records the token being recreated, 2 unregisters the lifecycle callbacks.
 */
public final class j_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final int index;

    public j_2(Object a, Object b, int index) {
        this.a = a;
        this.b = b;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 1) {
            ((RecreateCallbacks) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
