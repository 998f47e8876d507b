/*
 * Handles a finished sign-in task for LoginActivity. On success, both modes pass the current
 * FirebaseAuth user to handleSignedInUser. On failure they differ: mode 0 shows a Snackbar and
 * then calls handleSignedInUser(null), while any other mode only shows a Toast. LoginClickListener
 * creates this listener with mode 1 for anonymous sign-in. To host the Snackbar, mode 0 walks up
 * the view tree from login_main_content, so that layout must exist in the activity.
 */
package app.callbacks;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import logging.Logger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.LoginActivity;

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
                checkNotNullParameter(loginActivity, "this$0");
                checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    task.getException();

                    Logger.error(new Object[0]);

                    // find a parent view that can host the snackbar
                    View view = loginActivity.findViewById(R.id.login_main_content);
                    ViewGroup group = null;
                    // Walks up the ancestors and stops at the first CoordinatorLayout or at the
                    // window's content FrameLayout. For example, login_main_content inside a
                    // LinearLayout inside android.R.id.content stops at the content view.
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
                            // Any other FrameLayout is kept only as a fallback, and the walk
                            // continues in case a CoordinatorLayout sits higher up.
                            group = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            // The top of the hierarchy has a parent that is not a View, so the
                            // walk ends there.
                            view = parent instanceof View ? (View) parent : null;
                        }
                        if (view == null) {
                            break;
                        }
                    }
                    // A null result from findViewById, or a path with no CoordinatorLayout or
                    // FrameLayout, leaves group unset and ends up here.
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Snackbar.make(group, "Authentication Failed.", Snackbar.LENGTH_SHORT).show();
                    // The activity is told that no user is signed in after the failure has been
                    // shown.
                    loginActivity.handleSignedInUser(null);
                    return;
                }
                Logger.log();
                FirebaseAuth firebaseAuth = loginActivity.auth;
                // auth must still be initialised here, even though the task has succeeded.
                if (firebaseAuth != null) {
                    loginActivity.handleSignedInUser(firebaseAuth.getCurrentUser());
                    return;
                } else {
                    throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
            default:
                checkNotNullParameter(loginActivity, "this$0");
                checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Logger.log();
                    FirebaseAuth firebaseAuth2 = loginActivity.auth;
                    if (firebaseAuth2 != null) {
                        loginActivity.handleSignedInUser(firebaseAuth2.getCurrentUser());
                        return;
                    } else {
                        throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                }
                task.getException();

                Logger.error(new Object[0]);
                // Unlike mode 0, this failure path does not call handleSignedInUser.
                Toast.makeText(loginActivity.getBaseContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
