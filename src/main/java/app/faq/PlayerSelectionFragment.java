/*
 * Sets up a list of players. onCreateView stores the recycler, empty and progress views.
 * onViewCreated reads the home and away team ids and the selected players from the arguments, and
 * attaches the shared adapter. It subscribes to adapter clicks and starts in a loading state. It
 * then observes the view model's playerPoints with ResultCallback, and with both ids present it
 * starts a listener on the view model's refHolder. The click subscription ends in onDestroyView,
 * while the listener subscription lives on the view model.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import com.talvavan.rugbylib.pojos.Player;
import logging.Logger;

import app.fantasy.GamePointAdapter;
import app.rugby.fragments.DispatchLambda;
import app.tormeto.RefHolder;
import app.tormeto.ListenerAttacher;
import callbacks.ResultCallback;
import viewmodels.PlayerSelectionViewModel;

public final class PlayerSelectionFragment extends Fragment {
    public RecyclerView recycler;
    public View emptyView;
    public TextView emptyText;
    public ContentLoadingProgressBar progressSpinner;
    public PlayerSelectionViewModel viewModel;
    /**
     * Created once per fragment, not per view, so the same adapter and its items are attached to
     * each new RecyclerView after recreation.
     */
    public final GamePointAdapter adapter = new GamePointAdapter(new ArrayList<Player>());
    public final PublishSubject subject = PublishSubject.create();
    /** The current view's subscription to the adapter's clicks, released with that view. */
    public Disposable clicks;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_recycler_and_empty, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…_empty, container, false)");
        View findViewById = inflate.findViewById(R.id.layout_recycler);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.layout_recycler)");
        this.recycler = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.layout_recycler_empty);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.layout_recycler_empty)");
        this.emptyView = findViewById2;
        View findViewById3 = inflate.findViewById(R.id.layout_recycler_empty_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.layout_recycler_empty_text)");
        this.emptyText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.recycler_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.recycler_progress)");
        this.progressSpinner = (ContentLoadingProgressBar) findViewById4;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Integer home2;
        if (arguments != null) {
            // getInt returns 0 for a missing key, so home2 is null only when there is no arguments
            // bundle; a missing id becomes 0 and still passes the check further down.
            home2 = arguments.getInt("tag_home_id");
        } else {
            home2 = null;
        }
        Bundle arguments2 = getArguments();
        Integer away2;
        if (arguments2 != null) {
            away2 = arguments2.getInt("tag_away_id");
        } else {
            away2 = null;
        }
        Bundle arguments3 = getArguments();
        ArrayList<String> selectedPlayers;
        if (arguments3 != null) {
            // Null when the key is missing, as well as when there is no bundle.
            selectedPlayers = arguments3.getStringArrayList("tag_list_selected_players");
        } else {
            selectedPlayers = null;
        }
        // Logs the selected ids as an array, or null when none were passed.
        Logger.log(new Object[]{selectedPlayers != null ? selectedPlayers.toArray() : null});

        this.viewModel = (PlayerSelectionViewModel) new ViewModelProvider(this).get(PlayerSelectionViewModel.class);
        RecyclerView recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView1 = this.recycler;
        if (recyclerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
        GamePointAdapter adapter = this.adapter;
        recyclerView1.setAdapter(adapter);
        // item clicks from the adapter are delivered on the main thread
        Observable clicks = ((PublishSubject) adapter.clicks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // FunctionConsumer is the Rx consumer, and each click is passed to DispatchLambda with
        // this fragment.
        this.clicks = clicks.subscribe(new FunctionConsumer(new DispatchLambda(this, 11), 0));

        View emptyView = this.emptyView;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmpty");
            throw null;
        }
        // Starts in the loading state: only the spinner is visible.
        emptyView.setVisibility(View.GONE);
        View recyclerView2 = this.recycler;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecycler");
            throw null;
        }
        recyclerView2.setVisibility(View.GONE);
        View progressSpinner = this.progressSpinner;
        if (progressSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressSpinner");
            throw null;
        }
        progressSpinner.setVisibility(View.VISIBLE);

        PlayerSelectionViewModel _argument = this.viewModel;
        if (_argument == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData liveData = _argument.playerPoints;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The selected players go to the callback along with each playerPoints value; observation
        // ends with the view.
        liveData.observe(viewLifecycleOwner, new FunctionConsumer(new ResultCallback(4, this, selectedPlayers), 1));

        // The listener starts only when the arguments bundle exists, and both ids come from it.
        if (home2 != null && away2 != null) {
            PlayerSelectionViewModel _argument1 = this.viewModel;
            if (_argument1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int homeId = home2;
            int awayId = away2;
            RefHolder refHolder = _argument1.refHolder;
            // ListenerAttacher gets the view model's refHolder and both team ids; emissions arrive
            // on the main thread.
            Observable scoreListener = Observable.create(new ListenerAttacher(refHolder, homeId, awayId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Stored on the view model; a recreated view releases the earlier one first.
            if (_argument1.subscription != null) {
                _argument1.subscription.dispose();
            }
            // Kept on the view model rather than the fragment, so this subscription outlives the
            // view.
            _argument1.subscription = scoreListener.subscribe(new FunctionConsumer(new DispatchLambda(_argument1, 15), 6));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the click subscription is disposed here; the view model's listener stays active
        // until a later view replaces it.
        this.clicks.dispose();
    }
}
