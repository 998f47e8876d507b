package app.callbacks;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import compat.AccessibilityUtils;

import logging.Logger;

import snackbar.ContentViewCallback;
import snackbar.Snackbar;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.LoginActivity;

/**
 * Mode 0 reports failure with a snackbar and then still calls handleSignedInUser(null). Other
 * modes show a short toast and leave the user alone. On success both modes pass auth's current
 * user on.
 */
public final class LoginCompleteListener implements OnCompleteListener {
    public final int mode;
    public final LoginActivity loginActivity;

    public LoginCompleteListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                int i = LoginActivity.defaultValue;
                checkNotNullParameter(loginActivity, "this$0");
                checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    task.getException();

                    Logger.error(new Object[0]);

                    // find a parent view that can host the snackbar
                    View view = loginActivity.findViewById(R.id.login_main_content);
                    ViewGroup group = null;
                    // Walks up from login_main_content. It stops at the first CoordinatorLayout or
                    // at the window's content FrameLayout. Any other FrameLayout is kept as a
                    // fallback while the walk continues upward.
                    while (true) {
                        if (view instanceof CoordinatorLayout) {
                            group = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                group = (ViewGroup) view;
                                break;
                            }
                            group = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            view = parent instanceof View ? (View) parent : null;
                        }
                        if (view == null) {
                            break;
                        }
                    }
                    // Reached when no CoordinatorLayout or FrameLayout lies on the path to the
                    // root, including when login_main_content is not found at all.
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = group.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray array = context.obtainStyledAttributes(Snackbar.contentStyleAttrs);
                    int buttonStyle = array.getResourceId(0, -1);
                    int textViewStyle = array.getResourceId(1, -1);
                    array.recycle();
                    // The Material layout is used only when both style attributes resolve. If
                    // either comes back as -1, the older design layout is inflated. Indices 0 and
                    // 1 follow the order of Snackbar.contentStyleAttrs.
                    SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textViewStyle != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, group, false);
                    Snackbar snackbar = new Snackbar(context, group, layout, layout);
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("Authentication Failed.");
                    // A duration of -2 reaches the manager unchanged. Any other value, this -1
                    // included, goes through the timeout step below.
                    snackbar.duration = -1;

                    // hand the snackbar to the manager to be shown
                    SnackbarManager manager = SnackbarManager.getInstance();
                    int duration = snackbar.duration;
                    int timeout = -2;
                    if (duration != -2) {
                        // From API 29 on, the accessibility manager may recommend a longer
                        // timeout. Older versions use the duration as set.
                        timeout = Build.VERSION.SDK_INT >= 29 ? AccessibilityUtils.recommendedTimeout(snackbar.accessibilityManager, duration) : duration;
                    }
                    ContentViewCallback callback = snackbar.managerCallback;
                    // Current and next records are read and changed only under the manager's lock,
                    // so neither can change mid-update.
                    synchronized (manager.lock) {
                        // If this snackbar is already showing, only its timeout is replaced: its
                        // pending message is removed and a new timeout is scheduled.
                        if (manager.isCurrentSnackbar(callback)) {
                            SnackbarRecord current = manager.currentSnackbar;
                            current.duration = timeout;
                            manager.handler.removeCallbacksAndMessages(current);
                            manager.scheduleTimeout(manager.currentSnackbar);
                        } else {
                            SnackbarRecord next = manager.nextSnackbar;
                            // If this snackbar is already queued next, only its timeout is
                            // updated, so it is never queued twice.
                            if (next != null && callback != null && next.callback.get() == callback) {
                                manager.nextSnackbar.duration = timeout;
                            } else {
                                manager.nextSnackbar = new SnackbarRecord(timeout, callback);
                            }
                            SnackbarRecord current = manager.currentSnackbar;
                            // With no current record, or when cancelSnackbar(current, 4) returns
                            // false, the next record is shown right away. When it returns true,
                            // nothing is shown here.
                            if (current == null || !manager.cancelSnackbar(current, 4)) {
                                manager.currentSnackbar = null;
                                manager.showNextSnackbar();
                            }
                        }
                    }
                    loginActivity.handleSignedInUser(null);
                    return;
                }
                Logger.log();
                FirebaseAuth firebaseAuth = loginActivity.auth;
                // auth must be set by this point; if it is null, this throws instead of handing on
                // a user.
                if (firebaseAuth != null) {
                    loginActivity.handleSignedInUser(firebaseAuth.f);
                    return;
                } else {
                    throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
            default:
                int i2 = LoginActivity.defaultValue;
                checkNotNullParameter(loginActivity, "this$0");
                checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Logger.log();
                    FirebaseAuth firebaseAuth2 = loginActivity.auth;
                    if (firebaseAuth2 != null) {
                        loginActivity.handleSignedInUser(firebaseAuth2.f);
                        return;
                    } else {
                        throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                }
                task.getException();

                Logger.error(new Object[0]);
                // 0 is Toast.LENGTH_SHORT. Unlike mode 0, this failure path does not call
                // handleSignedInUser.
                Toast.makeText(loginActivity.getBaseContext(), "Authentication failed.", 0).show();
                break;
        }
    }
}
