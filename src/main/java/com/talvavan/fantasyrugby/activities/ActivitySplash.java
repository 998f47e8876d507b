/*
 * Decides where to go from the splash screen each time it becomes visible. With nobody signed in,
 * it posts proceedRunnable on handler after a delay. With a signed-in user, it loads the account
 * through AccountLoader on the io scheduler and passes the result on the main thread to a
 * DispatchLambda built from this activity.
 */
package com.talvavan.fantasyrugby.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.ActivityTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.AccountLoader;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.talvavan.fantasyrugby.R;

import errors.ErrorLogger;

import logging.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.rugby.fragments.DispatchLambda;

import callbacks.DispatchAdapter;

public final class ActivitySplash extends AppCompatActivity {

  /**
   * The no-argument Handler binds to the looper of the constructing thread, which for an activity
   * is the main thread, so proceedRunnable runs on the UI thread.
   */
  public final Handler handler;

  /**
   * One instance is both posted and removed; removeCallbacks matches by identity, so a fresh
   * runnable made in each onStart could not be cancelled.
   */
  public final ActivityTask proceedRunnable;

  /**
   * Set in onCreate, which always runs before onStart reads it.
   */
  public FirebaseAuth auth;

  public ActivitySplash() {
    this.handler = new Handler();
    this.proceedRunnable = new ActivityTask(this, 9);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    FirebaseAuth auth = FirebaseAuth.getInstance();
    this.auth = auth;
  }

  @Override
  public final void onStart() {
    Logger.log();
    super.onStart();

    FirebaseAuth firebaseAuth = this.auth;

    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
    // onStart runs each time the activity becomes visible. The account load can therefore run
    // more than once; the delayed post is removed in onStop and made again here.
    if (currentUser == null) {
      ActivityTask proceedRunnable = this.proceedRunnable;

      // Nobody is signed in: keep the splash shown briefly, then move on.
      this.handler.postDelayed(proceedRunnable, 2000L);
      return;
    }

    Logger.log();
    AccountLoader accountLoader = new AccountLoader(12);

    final ActivitySplash activity = this;

    Observable obsSchedulersIoSubscribeOn = accountLoader.load(activity, currentUser).subscribeOn(Schedulers.io());

    Observable obsAndroidschedulersMainThreadAsynchronous =
        obsSchedulersIoSubscribeOn.observeOn(AndroidSchedulers.mainThread());

    DispatchLambda launchAfterAuth =
        new DispatchLambda(this, 5);

    DispatchAdapter l2MapInputs =
        new DispatchAdapter(launchAfterAuth, 17);

    ErrorLogger errorLogger = new ErrorLogger(10);

    // Load errors go to ErrorLogger rather than to the launch step.
    obsAndroidschedulersMainThreadAsynchronous.subscribe(l2MapInputs, errorLogger);
  }

  @Override
  public final void onStop() {
    super.onStop();
    this.handler.removeCallbacks(this.proceedRunnable);
  }
}
