/*
 * Hosts a PlayerSelectionFragment and copies the home id, away id and already selected player list
 * from the launching intent into its arguments. Before the fragment is added, the activity
 * subscribes to the fragment's subject. Each emitted item then reaches a
 * PlayerSelectResultCallback on the main thread, together with the return station read from the
 * intent.
 */
package com.talvavan.fantasyrugby.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.PlayerSelectResultCallback;
import app.faq.PlayerSelectionFragment;

import com.talvavan.fantasyrugby.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import callbacks.DispatchAdapter;

public final class ActivityPlayerSelect extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Defaults to 0 when absent; it goes only to the result callback, never to the fragment.
    final int returnStation = getIntent().getIntExtra("tag_return_station", 0);

    final PlayerSelectionFragment playerSelectionFragment = new PlayerSelectionFragment();

    Bundle bundle = new Bundle();

    // Missing ids default to 0 and are stored under the same keys the intent used.
    int homeId = getIntent().getIntExtra("tag_home_id", 0);

    bundle.putInt("tag_home_id", homeId);

    int awayId = getIntent().getIntExtra("tag_away_id", 0);

    bundle.putInt("tag_away_id", awayId);

    // getStringArrayListExtra returns null when the extra is absent, and that null is put into the
    // bundle as is.
    ArrayList<String> extra = getIntent().getStringArrayListExtra("tag_list_selected_players");
    bundle.putStringArrayList("tag_list_selected_players", extra);

    playerSelectionFragment.setArguments(bundle);

    // The subject is read straight after construction, before the fragment is attached, so it must
    // already exist here or the next line throws NullPointerException.
    Observable playerSelectListener = playerSelectionFragment.subject;

    Observable gObservableSubscribeOn = playerSelectListener.subscribeOn(Schedulers.io());
    Observable gObservableObserveOn = gObservableSubscribeOn.observeOn(AndroidSchedulers.mainThread());

    final ActivityPlayerSelect activity = this;

    PlayerSelectResultCallback callback =
        new PlayerSelectResultCallback(returnStation, activity);

    DispatchAdapter onPlayerSelected = new DispatchAdapter(callback, 16);

    // Subscribing before the transaction commits puts the callback in place before the fragment
    // can emit anything.
    gObservableObserveOn.subscribe(onPlayerSelected);

    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();

    String tag = PlayerSelectionFragment.class.getSimpleName();

    transaction.replace(R.id.container_content, playerSelectionFragment, tag);
    transaction.commit();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
