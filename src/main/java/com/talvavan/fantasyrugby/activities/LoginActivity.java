/*
 * Google sign-in screen whose success path ends in an account load. The sign-in and guest buttons
 * each get a LoginClickListener. A result arriving under signInRequestCode becomes a
 * GoogleSignInAccount, and its ID token is turned into a credential for signInWithCredential,
 * which reports to a LoginCompleteListener. handleSignedInUser loads the account on the io
 * scheduler and hands it on the main thread to a DispatchLambda built from this activity, or logs
 * and shows a toast when given null.
 */
package com.talvavan.fantasyrugby.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.AccountLoader;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.talvavan.fantasyrugby.R;

import errors.ErrorLogger;

import logging.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.rugby.fragments.DispatchLambda;

import app.callbacks.LoginClickListener;
import app.callbacks.LoginCompleteListener;

import callbacks.DispatchAdapter;

public final class LoginActivity extends AppCompatActivity {

  // Request code of the Google sign-in result.
  public final int signInRequestCode;

  /**
   * Built in onCreate with options that ask for an ID token for default_web_client_id and for the
   * email; firebaseAuthWithGoogle needs that ID token.
   */
  public GoogleSignInClient googleSignInClient;

  public FirebaseAuth auth;

  public final void firebaseAuthWithGoogle(GoogleSignInAccount signInAccount) {
    Object[] logArgs = new Object[1];

    String accountId = signInAccount.getId();
    // checkNotNull throws NullPointerException for an account without an id, before anything is
    // logged or sent.
    Intrinsics.checkNotNull(accountId);

    logArgs[0] = accountId;
    Logger.logArgs(logArgs);

    // The second argument is the access token, null because only the ID token is used.
    AuthCredential authCredential = GoogleAuthProvider.getCredential(signInAccount.getIdToken(), null);

    FirebaseAuth firebaseAuth = this.auth;

    // Passing this activity ties the listener to its lifecycle, so it is removed when the activity
    // stops and never fires on a stopped activity.
    firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(this, new LoginCompleteListener(this, 0));
  }

  public final void handleSignedInUser(FirebaseUser user) {
    Logger.log();

    // onStart only passes a non-null user, while onActivityResult passes null after an
    // ApiException.
    if (user != null) {
      Observable userObservable = new AccountLoader(12).load(this, user);

      Observable subscribedObservable =
          userObservable
              .subscribeOn(Schedulers.io());

      Observable observedObservable =
          subscribedObservable
              .observeOn(AndroidSchedulers.mainThread());

      DispatchLambda openNextActivityBody =
          new DispatchLambda(this, 6);

      // Success goes to the step built from this activity on the main thread; load errors go to
      // ErrorLogger.
      observedObservable.subscribe(
          new DispatchAdapter(
              openNextActivityBody, 19),
          new ErrorLogger(
              11));
    } else {
      Object[] logArgs = new Object[0];
      Logger.error(logArgs);
      Toast.makeText(this, "fail", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results under any request code other than 9001 are left to the superclass call above.
    if (requestCode != this.signInRequestCode) {
      return;
    }

    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

    try {
      // getResult(ApiException.class) rethrows a failed sign-in as ApiException, which the catch
      // below handles.
      GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
      Intrinsics.checkNotNull(signedInAccount);

      firebaseAuthWithGoogle(signedInAccount);
    } catch (ApiException apiException) {
      Object[] logArgs = new Object[0];
      Logger.error(logArgs);

      // Reuses the null branch of handleSignedInUser to log the failure and show the toast.
      handleSignedInUser(null);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    FirebaseAuth auth = FirebaseAuth.getInstance();
    this.auth = auth;

    // Starting from DEFAULT_SIGN_IN keeps the basic profile request and adds the ID token and
    // email to it.
    GoogleSignInOptions defaultSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

    GoogleSignInOptions.Builder googleSignInOptionsBuilder = new GoogleSignInOptions.Builder(defaultSignInOptions);
    String string = getString(R.string.default_web_client_id);
    googleSignInOptionsBuilder.requestIdToken(string);
    googleSignInOptionsBuilder.requestEmail();

    GoogleSignInOptions googleSignInOptions = googleSignInOptionsBuilder.build();

    this.googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);

    SignInButton googleSignInButton = findViewById(R.id.google_sign_in_button);

    View.OnClickListener listener =
        new LoginClickListener(this, 0);

    googleSignInButton.setOnClickListener(listener);
    findViewById(R.id.proceed_as_guest).setOnClickListener(new LoginClickListener(this, 1));
  }

  @Override
  public final void onStart() {
    super.onStart();

    FirebaseAuth firebaseAuth = this.auth;

    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
    // A user who is already signed in skips the buttons and goes straight to the account load;
    // otherwise the screen waits for a button press.
    if (currentUser != null) {
      handleSignedInUser(currentUser);
    }
  }

  public LoginActivity() {
    // onActivityResult compares against this value, so the sign-in intent must be started with
    // request code 9001 for its result to be handled.
    this.signInRequestCode = 9001;
  }
}
