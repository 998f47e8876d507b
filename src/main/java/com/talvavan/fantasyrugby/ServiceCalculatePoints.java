/*
 * Runs the points pipeline in the background, once each time the service is created. For a
 * signed-in, non-anonymous user, onCreate builds a chain of flatMap steps that starts from
 * scoreRepository.deleteAll(). Several of these steps receive the uid as team id, and the last one
 * also gets the saved team name. The final items reach a result handler on the main thread. The
 * Disposable is kept in subscription so onDestroy can cancel whatever is still running.
 */
package com.talvavan.fantasyrugby;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


import app.rugby.fragments.DispatchLambda;
import app.rugby.fragments.UserTeamDispatch;
import app.tormeto.BaseRepository;
import app.tormeto.RefHolder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.db.ScoreRepository;

import errors.ErrorLogger;

import lambdas.StatelessLambda;

import logging.Logger;

import androidx.preference.PreferenceManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import callbacks.CalculatePointsTask;
import callbacks.DispatchAdapter;

public final class ServiceCalculatePoints extends Service {

  public BaseRepository teamDataSource;

  public BaseRepository playerDataSource;

  public RefHolder authStateHelper;

  /**
   * Null until the signed-in branch subscribes; onDestroy checks for that before disposing.
   */
  public Disposable subscription;

  @Override
  public final void onCreate() {
    // The three data helpers are assigned first, on both branches, from one shared
    // FirebaseDatabase instance.
    FirebaseDatabase databaseHelper = FirebaseDatabase.getInstance();
    this.teamDataSource = new BaseRepository(databaseHelper, 0);
    this.playerDataSource = new BaseRepository(databaseHelper, 1);
    this.authStateHelper = new RefHolder(databaseHelper, 1);

    FirebaseAuth auth = FirebaseAuth.getInstance();
    FirebaseUser user = auth.getCurrentUser();

    // An unset preference yields an empty string, and that is the name UserTeamDispatch then
    // receives.
    String name =
        PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.prefs_user_team_name), "");
    // Points are only calculated for signed-in, non-anonymous users.
    if (user != null && !user.isAnonymous()) {
      Object[] logArgs = new Object[1];
      logArgs[0] = user.getUid();
      Logger.logArgs(logArgs);

      // The uid doubles as the team id for both CalculatePointsTask steps and for
      // UserTeamDispatch.
      final String teamId = user.getUid();
      Logger.log();

      Application application = getApplication();
      final ScoreRepository scoreRepository = new ScoreRepository(application);
      Observable deleteObservable = scoreRepository.deleteAll();

      DispatchLambda deleteAndGetScores =
          new DispatchLambda(this, 2);
      // Each flatMap starts its step from every item the previous step emits, so the nesting fixes
      // the order of steps. The observeOn here moves all later steps onto the io scheduler,
      // whatever thread the score step emits on.
      Observable scoresObservable =
          deleteObservable
              .flatMap(new DispatchAdapter(deleteAndGetScores, 5))
              .observeOn(Schedulers.io());
      Observable stepObservable =
          scoresObservable.flatMap(
              new DispatchAdapter(
                  StatelessLambda.CHAIN_STEP, 6));

      DispatchLambda deleteAndInsertPlayers =
          new DispatchLambda(scoreRepository, 3);
      Observable playersObservable =
          stepObservable.flatMap(new DispatchAdapter(deleteAndInsertPlayers, 7));

      CalculatePointsTask callbackPlayers =
          new CalculatePointsTask(this, teamId, 1);
      Observable playerPointsObservable =
          playersObservable.flatMap(new DispatchAdapter(callbackPlayers, 1));

      CalculatePointsTask callbackTeams =
          new CalculatePointsTask(this, teamId, 2);
      Observable teamPointsObservable =
          playerPointsObservable.flatMap(new DispatchAdapter(callbackTeams, 2));

      UserTeamDispatch userTeamDispatch =
          new UserTeamDispatch(this, teamId, name, 2);
      Observable userTeamObservable =
          teamPointsObservable.flatMap(new DispatchAdapter(userTeamDispatch, 3));

      Observable resultObservable =
          userTeamObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

      // With ErrorLogger passed as the error consumer, a failure in any step ends the chain and
      // goes to it rather than to RxJava's global error handler.
      this.subscription =
          resultObservable.subscribe(
              new DispatchAdapter(
                  StatelessLambda.RESULT_HANDLER, 4),
              new ErrorLogger(8));
      // Returning here skips stopSelf, which would end the service and make onDestroy dispose the
      // chain that was just started.
      return;
    }

    // Reached when there is no user or the user is anonymous. Nothing is subscribed, so
    // this.subscription stays null and the service stops.
    Object[] logArgs = new Object[0];
    Logger.logArgs(logArgs);
    stopSelf();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // If the system kills the service it may recreate it, which runs onCreate
    // and the pipeline again.
    return START_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is refused; the service is used only through startService.
    return null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Disposing cancels any pipeline steps still running when the service is destroyed.
    Disposable currentSubscription = this.subscription;
    if (currentSubscription != null && !currentSubscription.isDisposed()) {
      currentSubscription.dispose();
    }
  }
}
