package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stands in for androidx.core's package-private ActivityRecreator.LifecycleCheckCallbacks: when the
 * activity being recreated is destroyed without having started again, its stop is queued on the
 * main thread once, so the old instance is stopped before the new one runs.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    private boolean queueStop(Activity activity) {
        try {
            final Object token = RecreateReflection.tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            final Object activityThread = RecreateReflection.mainThreadField.get(activity);
            RecreateReflection.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    // Every failure of the stop call is dropped silently here, while androidx logs
                    // it and rethrows a plain RuntimeException whose message starts with "Unable
                    // to stop".
                    if (RecreateReflection.performStopMethod != null) {
                        RecreateReflection.performStopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        RecreateReflection.performStopLegacyMethod.invoke(activityThread, token, false);
                    }
                } catch (Throwable t) {
                    // the platform already stopped it
                }
            });
            return true;
        } catch (Throwable t) {
            // Returns false without logging, while androidx logs the reflection failure first.
            return false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
