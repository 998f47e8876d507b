/*
 * Runs one of several deferred jobs picked by kind, each casting target to the type it needs:
 * invalidating a menu, forwarding a back press, recreating an activity, showing the soft keyboard,
 * refreshing a tracker, finishing an intro, queuing an owner's task, creating and registering an
 * installation entry, or moving from the splash screen to login. The constructor only stores the
 * pair, and all work happens in run on whichever thread calls it. Pairing a kind with a target of
 * another type fails with ClassCastException only when run is called.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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
 * Runnable that picks its work by kind; the type of target depends on that case.
 */
public final class ActivityTask implements Runnable {
    /**
     * Read only by the switch in run: 0 to 8 have their own branch, and every other value,
     * negative ones included, takes the splash branch, so target must match it.
     */
    public final int kind;
    public final Object target;

    public ActivityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                ((android.app.Dialog) this.target).onBackPressed();
                return;
            case 2:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 3:
                // Case 3 prefers, below API 28, a reflective relaunch wrapped in lifecycle
                // callbacks when every reflective piece is present.
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone rather than recreated.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // Stays false unless some path below finishes its recreate call, and the check
                    // at the end uses it to decide on the fallback.
                    boolean recreated = false;
                    // From API 28 a plain recreate is used with no reflection.
                    if (sdk >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // API 26 and 27 are the only versions that need the reflective relaunch
                        // method.
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        // May be null; the condition below refuses the reflective path on 26 and
                        // 27 when it is, while other versions below 28 never invoke it.
                        Method method = RecreateReflection.requestRelaunchMethod;
                        // The reflective path needs the relaunch method on 26 or 27, plus at least
                        // one perform-stop method.
                        if ((!needsRelaunch || method != null) && (RecreateReflection.performStopLegacyMethod != null || RecreateReflection.performStopMethod != null)) {
                            try {
                                // Reading the token and main-thread fields can throw; any
                                // Throwable from here on is caught below and leaves recreated
                                // false.
                                Object token = RecreateReflection.tokenField.get(activity);
                                // A null token or main thread skips the reflective path and leaves
                                // recreated false.
                                if (token != null) {
                                    Object activityThread = RecreateReflection.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch so they
                                        // observe it.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateReflection.mainHandler;
                                        // Both steps go to the same handler, so this step,
                                        // carrying the token, runs before the one posted in
                                        // finally.
                                        handler.post(new RecreateStep(callbacks, token, 1));
                                        try {
                                            if (needsRelaunch) {
                                                // Nine arguments for the reflective call, in this
                                                // exact order.
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                // On versions below 26 the plain recreate still runs
                                                // between the two posted steps, with the callbacks
                                                // already registered.
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted even when the invoke throws, so the follow-up
                                            // task with the application and callbacks always runs.
                                            handler.post(new RecreateStep(application, callbacks, 2));
                                        }
                                        // Reached only when the relaunch returned normally; if it
                                        // threw, finally has already posted step 2 and the catch
                                        // leads to the fallback, so a failed attempt still ends in
                                        // a plain recreate.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Any failure or missing reflective piece falls back to a plain recreate.
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 5:
                UpdateTracker tracker = (UpdateTracker) this.target;
                // The flag is cleared and the refresh runs under the tracker's monitor, so code
                // locking on it sees both together.
                synchronized (tracker) {
                    // pending is cleared before refresh runs, so a refresh that marks the tracker
                    // pending again keeps that new mark.
                    tracker.pending = false;
                    tracker.target.refresh();
                }
                return;
            case 6:
                AppIntroBase.finishIfPastLastSlide((AppIntroBase) this.target);
                return;
            case 7:
                TaskOwner owner = (TaskOwner) this.target;
                // Work is queued on the owner's executor instead of running on this thread.
                ((TaskQueue) owner.executor).enqueue(new IndexedTask(owner, 6));
                return;
            case 8:
                InstallationsService service = (InstallationsService) this.target;
                InstallationEntry entry;
                // The static LOCK is shared by every InstallationsService instance, so the read,
                // FID creation and write below run one caller at a time within the process.
                synchronized (InstallationsService.LOCK) {
                    AppInstance app = service.app;
                    // checkAlive runs before the store lock is taken, so a failure there leaves no
                    // lock to release.
                    app.checkAlive();
                    EntryStore lock = EntryStore.lock(app.context);
                    // The store lock may be null; when present, it is released in finally even if
                    // reading or writing throws.
                    try {
                        entry = service.store.get();
                        RegistrationStatus status = entry.status;
                        // Only entries not yet generated or awaiting migration get a new FID and
                        // are saved as UNREGISTERED; other entries are kept as read.
                        if (status == RegistrationStatus.NOT_GENERATED || status == RegistrationStatus.ATTEMPT_MIGRATION) {
                            String fid = service.createFid(entry);
                            EntryStore store = service.store;
                            InstallationEntryBuilder builder = new InstallationEntryBuilder(entry);
                            builder.fid = fid;
                            builder.setStatus(RegistrationStatus.UNREGISTERED);
                            entry = builder.build();
                            // The new entry is stored before the locks are released, so the next
                            // caller reads UNREGISTERED and does not create a second FID.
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
                // Registration is handed to the service's executor, so run returns without waiting
                // for it.
                service.executor.execute(new RegisterTask(service));
                return;
            default:
                // Reached for any kind outside 0 to 8, so target must be an ActivitySplash here.
                ActivitySplash activitySplash = (ActivitySplash) this.target;
                Logger.logEvent();
                Intent intent = new Intent(activitySplash, LoginActivity.class);
                // With CLEAR_TOP, a LoginActivity already in the task has the activities above it
                // closed instead of gaining another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activitySplash.startActivity(intent);
                // Finishing the splash keeps Back from returning to it.
                activitySplash.finish();
                return;
        }
    }
}
