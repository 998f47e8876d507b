/*
 * Shows one game passed in through the intent extra "tag_game_object". The header snippet is
 * filled straight from the Game object. The score list is filled by a subscription on the scores
 * repository, keyed by the game's key. The subscription starts in onCreate and is disposed in
 * onDestroy.
 */
package com.talvavan.fantasyrugby.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Game;

import java.text.DateFormat;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.tormeto.ActionCallback;
import app.tormeto.BaseRepository;
import callbacks.DispatchAdapter;
import callbacks.ResultCallback;
import errors.ErrorLogger;

/**
 * A played game: its teams, date and score, and the list of its score events.
 */
public final class ActivityGameDetails extends AppCompatActivity {

  /**
   * Kept so that onDestroy can dispose it; onCreate sets it, so it is non-null once creation has
   * finished.
   */
  public Disposable subscription;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game_details);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    // The activity needs this extra; without it, getDisplayName throws a NullPointerException.
    Game game = getIntent().getParcelableExtra("tag_game_object");
    setTitle(game.getDisplayName());
    View snippet = findViewById(R.id.game_details_snippet);
    ((TextView) snippet.findViewById(R.id.snippet_game_details_game_date))
        .setText(DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(game.getDate()));
    ((TextView) snippet.findViewById(R.id.snippet_game_details_team_one)).setText(game.getHomeTeamName());
    ((TextView) snippet.findViewById(R.id.snippet_game_details_team_two)).setText(game.getAwayTeamName());
    ((TextView) snippet.findViewById(R.id.snippet_game_details_team_one_score)).setText(String.valueOf(game.getHomeScore()));
    ((TextView) snippet.findViewById(R.id.snippet_game_details_team_two_score)).setText(String.valueOf(game.getAwayScore()));

    RecyclerView scores = findViewById(R.id.game_details_scores);
    scores.setLayoutManager(new LinearLayoutManager(this));
    // Node 0 selects the scores reference in BaseRepository.
    BaseRepository dataScores = new BaseRepository(FirebaseDatabase.getInstance(), 0);
    // The query runs on the io scheduler. ResultCallback 1 receives the results on the main thread
    // and fills the RecyclerView, and ErrorLogger 15 logs any error.
    this.subscription = Observable.create(new ActionCallback(1, dataScores, game.getKey()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DispatchAdapter(new ResultCallback(1, this, scores), 15), new ErrorLogger(15));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Disposing stops results from reaching the views of the destroyed activity.
    this.subscription.dispose();
  }
}
