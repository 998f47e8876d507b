package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rugby.fragments.DispatchLambda;
import app.tormeto.RefHolder;
import app.tormeto.GamesByDateSource;
import callbacks.DispatchAdapter;

import com.talvavan.fantasyrugby.R;

import com.google.firebase.database.FirebaseDatabase;

import errors.ErrorLogger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lists either past or future games. The "tag_show_past" argument chooses which; without arguments
 * the list shows future games.
 */
public final class GameListFragment extends Fragment {
  public static final int DEFAULT_MODE = 0b0;
  public boolean showPast;
  public RefHolder gamesData;
  public RecyclerView recycler;
  public TextView emptyText;
  public ContentLoadingProgressBar progressSpinner;
  public View emptyView;

  public Disposable subscription;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view =
        inflater.inflate(R.layout.layout_recycler_and_empty, container, false);

    recycler = view.findViewById(R.id.layout_recycler);
    emptyView = view.findViewById(R.id.layout_recycler_empty);
    emptyText = view.findViewById(R.id.layout_recycler_empty_text);
    progressSpinner = view.findViewById(R.id.recycler_progress);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // subscription is only assigned in onViewCreated, so it is still null if no view was created.
    if (null != subscription) {
      subscription.dispose();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    gamesData = new RefHolder(FirebaseDatabase.getInstance(), DEFAULT_MODE);

    final Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing key leaves showPast false, which selects future games.
      showPast = arguments.getBoolean("tag_show_past", false);
    }

    // Until results arrive, only the spinner is visible. The empty view and the list both stay
    // hidden.
    emptyView.setVisibility(View.GONE);
    if (showPast) {
      emptyText.setText(getString(R.string.fragment_game_no_games));
    } else {
      emptyText.setText(getString(R.string.fragment_game_no_future_games));
    }

    recycler.setVisibility(View.GONE);
    progressSpinner.setVisibility(View.VISIBLE);

    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

    final Observable games;
    if (showPast) {
      // The second GamesByDateSource argument is 1 for past games and 0 for future games. These are
      // the only two values used here.
      games = Observable.create(new GamesByDateSource(gamesData, 1));
    } else {
      games = Observable.create(new GamesByDateSource(gamesData, 0));
    }

    // When the view is created again, the earlier subscription is disposed before the field is
    // overwritten, as in onDestroyView.
    if (subscription != null) {
      subscription.dispose();
    }

    // Kept in a field so that onDestroyView and a later onViewCreated can reach it.
    subscription = games
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DispatchAdapter(new DispatchLambda(this, 8), 21),
            new ErrorLogger(12)
        );
  }
}
