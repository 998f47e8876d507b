package app.callbacks;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.activities.LoginActivity;

import client.SignInClient;

import signin.SignInIntents;

import authuser.CurrentUser;
import authuser.TokenRequest;

import authimpl.UserImpl;
import authimpl.UserResult;

/**
 * Mode 0 launches Google sign-in for a result. Any other mode signs in with Firebase and reports
 * the outcome to LoginCompleteListener mode 1.
 */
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
                int i = LoginActivity.defaultValue;
                checkNotNullParameter(loginActivity, "this$0");

                SignInClient googleSignInClient = loginActivity.googleSignInClient;
                // If the activity never set googleSignInClient, this throws rather than going on
                // with null.
                if (googleSignInClient == null) {
                    throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                Context applicationContext = googleSignInClient.getApplicationContext();
                // sign-in modes start at 1; 0 is not a valid mode
                int signInMode = googleSignInClient.getSignInMode();
                // n is the mode shifted down by one. Mode 3 (n == 2) gets the fallback intent,
                // mode 4 (n == 3) the plain intent, and any other mode the no-implementation
                // intent.
                int n = signInMode - 1;
                if (signInMode == 0) {
                    throw null;
                }
                GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInClient.getApiOptions();
                if (n != 2) {
                    if (n != 3) {
                        SignInIntents.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                        intent = SignInIntents.createSignInIntent(applicationContext, googleSignInOptions);
                        // Only the action string sets this intent apart from the plain one.
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntents.createSignInIntent(applicationContext, googleSignInOptions);
                    }
                } else {
                    SignInIntents.logger.log("getFallbackSignInIntent()", new Object[0]);
                    intent = SignInIntents.createSignInIntent(applicationContext, googleSignInOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }

                // The result comes back to the activity tagged with signInRequestCode, so the
                // activity's result handling must check that same code.
                loginActivity.startActivityForResult(intent, loginActivity.signInRequestCode);
                break;
            default:
                int i2 = LoginActivity.defaultValue;
                checkNotNullParameter(loginActivity, "this$0");

                FirebaseAuth firebaseAuth = loginActivity.auth;
                Task task;
                if (firebaseAuth == null) {
                    throwUninitializedPropertyAccessException("auth");
                    throw null;
                }

                CurrentUser firebaseUser = firebaseAuth.f;
                // The current user is reused only if it is present and valid. Otherwise a
                // TokenRequest is built and a new task is started through e.
                if (firebaseUser == null || !firebaseUser.isValid()) {
                    TokenRequest tokenRequest = new TokenRequest(firebaseAuth);
                    String str = firebaseAuth.i;
                    task = firebaseAuth.e.zzB(firebaseAuth.a, tokenRequest, str);
                } else {
                    UserImpl userImpl = (UserImpl) firebaseAuth.f;
                    // needsRefresh is cleared, and the user is wrapped in an already-completed
                    // task so both branches hand back a Task.
                    userImpl.needsRefresh = false;
                    task = Tasks.forResult(new UserResult(userImpl));
                }

                // The listener is registered with the activity, which scopes it to that activity's
                // lifecycle.
                task.addOnCompleteListener(loginActivity, new LoginCompleteListener(loginActivity, 1));
                break;
        }
    }
}
