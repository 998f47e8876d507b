/*
 * Sets up a list screen whose rows come from LeagueViewModel.rankedUsers and restarts the league
 * load on every view creation. PointsCallback does the reading on an io thread, and the results
 * come back on the main thread to the view model through DispatchLambda 14. The view model owns
 * the resulting subscription.
 */
package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rugby.fragments.DispatchLambda;
import app.tormeto.PointsCallback;
import app.tormeto.RefHolder;
import callbacks.DispatchAdapter;

import com.talvavan.fantasyrugby.R;

import errors.ErrorLogger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.Logger;

import viewmodels.LeagueViewModel;

/**
 * Shows the league ranking from LeagueViewModel and starts a background load of the leagues into
 * the view model.
 */
public final class LeagueFragment extends Fragment {
  public RecyclerView recycler;
  public TextView emptyText;
  public ContentLoadingProgressBar progressSpinner;
  public View emptyView;
  public LeagueViewModel viewModel;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final View view =
        inflater.inflate(R.layout.layout_recycler_and_empty, container, false);

    // These views stay null until this lookup runs, so everything in onViewCreated depends on it
    // having happened first.
    recycler = view.findViewById(R.id.layout_recycler);
    emptyView = view.findViewById(R.id.layout_recycler_empty);
    emptyText = view.findViewById(R.id.layout_recycler_empty_text);
    progressSpinner = view.findViewById(R.id.recycler_progress);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The layout manager is set before any data is observed, because a RecyclerView lays out
    // nothing without one.
    recycler.setLayoutManager(new LinearLayoutManager(getContext()));

    // Scoped to this fragment, the view model outlives a recreated view, which is why an older
    // subscription can still be live below.
    viewModel = (LeagueViewModel) new ViewModelProvider(this).get(LeagueViewModel.class);
    // Observing with the view's lifecycle owner ties updates to the current view rather than to
    // the fragment.
    viewModel.rankedUsers.observe(getViewLifecycleOwner(),
        new DispatchAdapter(new DispatchLambda(this, 10), 24));

    // Load on a background thread; the view model keeps the subscription.
    final LeagueViewModel model = viewModel;
    // The holder comes from the view model, so every reload reads through the same leaguesData.
    final RefHolder leaguesData = model.leaguesData;
    Logger.log();
    // A recreated view releases the subscription that the view model still keeps.
    if (model.subscription != null) {
      model.subscription.dispose();
    }
    // Without the error consumer a failed load would surface as an unhandled RxJava error; here it
    // goes to ErrorLogger and the stream ends.
    model.subscription = Observable.create(new PointsCallback(leaguesData, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FunctionConsumer(new DispatchLambda(model, 14), 5), new ErrorLogger(13));
  }
}
