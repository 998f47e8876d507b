/*
 * Starts a login attempt when a view on the login screen is clicked. Mode 0 launches the Google
 * sign-in screen through the activity's client, and any other mode signs in anonymously through
 * FirebaseAuth. Both branches read fields that LoginActivity must have set before the first click,
 * and an unset field raises an uninitialized-property exception. The anonymous sign-in result is
 * handed to LoginCompleteListener in mode 1.
 */
package app.callbacks;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.activities.LoginActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.mode) {
            case 0:
                checkNotNullParameter(loginActivity, "this$0");

                GoogleSignInClient googleSignInClient = loginActivity.googleSignInClient;
                if (googleSignInClient == null) {
                    throwUninitializedPropertyAccessException("googleSignInClient");
                    // The preceding call always throws, so this throw only marks that the branch
                    // ends here.
                    throw null;
                }
                intent = googleSignInClient.getSignInIntent();

                // The Google result returns to the activity tagged with signInRequestCode, and the
                // activity must use that code to recognise the reply.
                loginActivity.startActivityForResult(intent, loginActivity.signInRequestCode);
                break;
            default:
                checkNotNullParameter(loginActivity, "this$0");

                FirebaseAuth firebaseAuth = loginActivity.auth;
                Task task;
                if (firebaseAuth == null) {
                    throwUninitializedPropertyAccessException("auth");
                    throw null;
                }

                task = firebaseAuth.signInAnonymously();

                // Passing the activity ties the listener to its lifecycle, so the Tasks API drops
                // the listener when the activity stops and no stale callback runs.
                task.addOnCompleteListener(loginActivity, new LoginCompleteListener(loginActivity, 1));
                break;
        }
    }
}
