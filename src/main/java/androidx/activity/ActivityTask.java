package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.RecreateStep;
import androidx.appcompat.widget.InstallationEntryBuilder;

import com.github.appintro.AppIntroBase;
import com.talvavan.fantasyrugby.activities.ActivitySplash;
import com.talvavan.fantasyrugby.activities.LoginActivity;

import compat.IndexedTask;
import compat.RecreateCallbacks;
import compat.RecreateReflection;
import entries.InstallationEntry;
import entries.RegistrationStatus;
import installations.InstallationsService;
import installations.RegisterTask;
import platform.AppInstance;
import queues.TaskQueue;
import scheduling.UpdateTracker;
import logging.Logger;
import storage.EntryStore;
import tasks.TaskOwner;

import java.lang.reflect.Method;

/**
 * Runnable that picks its work by a; the type of b depends on that case.
 */
public final class ActivityTask implements Runnable {
    public final int a;
    public final Object b;

    public ActivityTask(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int i = this.a;
        int i2 = 1;
        switch (i) {
            case 0:
                ((ComponentActivity) this.b).invalidateOptionsMenu();
                return;
            case 1:
                ((android.app.Dialog) this.b).onBackPressed();
                return;
            case 2:
                ((OnBackPressedDispatcher) this.b).onBackPressed();
                return;
            case 3:
                Activity activity = (Activity) this.b;
                // A finishing activity is left alone rather than recreated.
                if (!activity.isFinishing()) {
                    int i5 = Build.VERSION.SDK_INT;
                    boolean z2 = false;
                    // From API 28 a plain recreate is used with no reflection.
                    if (i5 >= 28) {
                        Class cls = RecreateReflection.activityThreadClass;
                        activity.recreate();
                        z2 = true;
                    } else {
                        Class cls2 = RecreateReflection.activityThreadClass;
                        // i2 stays 1 only on API 26 and 27, the only versions that need the
                        // reflective relaunch method.
                        if (i5 != 26 && i5 != 27) {
                            i2 = 0;
                        }
                        Method method = RecreateReflection.requestRelaunchMethod;
                        // The reflective path needs the relaunch method on 26 or 27, plus at least
                        // one perform-stop method.
                        if ((i2 == 0 || method != null) && (RecreateReflection.performStopLegacyMethod != null || RecreateReflection.performStopMethod != null)) {
                            try {
                                Object obj = RecreateReflection.tokenField.get(activity);
                                // A null token or main thread skips the reflective path and leaves
                                // z2 false.
                                if (!(obj == null)) {
                                    Object obj2 = RecreateReflection.mainThreadField.get(activity);
                                    if (!(obj2 == null)) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch so they
                                        // observe it.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateReflection.mainHandler;
                                        handler.post(new RecreateStep(callbacks, obj, 1));
                                        boolean z = i5 == 26 || i5 == 27;
                                        try {
                                            if (z) {
                                                // Nine arguments for the reflective call, in this
                                                // exact order.
                                                method.invoke(obj2, new Object[]{obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted even when the invoke throws, so the follow-up
                                            // task with the application and callbacks always runs.
                                            handler.post(new RecreateStep(application, callbacks, 2));
                                        }
                                        z2 = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Any failure or missing reflective piece falls back to a plain recreate.
                    if (!z2) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                View view = (View) this.b;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                UpdateTracker tracker = (UpdateTracker) this.b;
                // The flag is cleared and the refresh runs under the tracker's monitor, so code
                // locking on it sees both together.
                synchronized (tracker) {
                    tracker.pending = false;
                    tracker.target.refresh();
                }
                return;
            case 6:
                AppIntroBase.i((AppIntroBase) this.b);
                return;
            case 7:
                TaskOwner owner = (TaskOwner) this.b;
                TaskQueue queue = (TaskQueue) owner.executor;
                // Work is queued on the owner's executor instead of running on this thread.
                IndexedTask task = new IndexedTask(owner, 6);
                queue.enqueue(task);
                return;
            case 8:
                InstallationsService service = (InstallationsService) this.b;
                Object obj3 = InstallationsService.LOCK;
                InstallationEntry entry;
                synchronized (InstallationsService.LOCK) {
                    AppInstance app = service.app;
                    app.checkAlive();
                    EntryStore lock = EntryStore.lock(app.context);
                    // The store lock may be null; when present, it is released in finally even if
                    // reading or writing throws.
                    try {
                        entry = service.store.get();
                        RegistrationStatus notGenerated = RegistrationStatus.NOT_GENERATED;
                        RegistrationStatus status = entry.status;
                        // Only entries not yet generated or awaiting migration get a new FID and
                        // are saved as UNREGISTERED; other entries are kept as read.
                        if (status == notGenerated || status == RegistrationStatus.ATTEMPT_MIGRATION) {
                            String fid = service.createFid(entry);
                            EntryStore store = service.store;
                            InstallationEntryBuilder builder = new InstallationEntryBuilder(entry);
                            builder.fid = fid;
                            builder.setStatus(RegistrationStatus.UNREGISTERED);
                            entry = builder.build();
                            store.put(entry);
                        }
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                // The cache update and registration run after both locks are released.
                service.updateCache(entry);
                service.executor.execute(new RegisterTask(service));
                return;
            default:
                ActivitySplash activitySplash = (ActivitySplash) this.b;
                int i6 = ActivitySplash.defaultValue;
                Logger.logEvent();
                Intent intent = new Intent(activitySplash, LoginActivity.class);
                // 67108864 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP.
                intent.addFlags(67108864);
                activitySplash.startActivity(intent);
                // Finishing the splash keeps Back from returning to it.
                activitySplash.finish();
                return;
        }
    }
}
