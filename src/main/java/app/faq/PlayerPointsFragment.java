/*
 * Inflates the shared recycler layout with its empty and progress views, and keeps the four views
 * in fields. On view creation it gets a PlayerPointsViewModel only to reach the Application. It
 * then builds a PointsRepository and observes getAllPlayerPoints for the view's lifetime. Each
 * emitted list is forwarded through FunctionConsumer to DispatchLambda with this fragment.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.db.PointsRepository;

import app.rugby.fragments.DispatchLambda;
import viewmodels.PlayerPointsViewModel;

/**
 * Players tab of PointsPagerFragment. Shows the points of all players from the local points
 * repository.
 */
public final class PlayerPointsFragment extends Fragment {
    /**
     * These are set in onCreateView, so they are null before it runs and point at the newest view
     * after recreation.
     */
    public RecyclerView recycler;
    public View emptyView;
    public TextView emptyText;
    public ContentLoadingProgressBar progressSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View _view = inflater.inflate(R.layout.layout_recycler_and_empty, container, false);
        Intrinsics.checkNotNullExpressionValue(_view, "inflater.inflate(R.layou…_empty, container, false)");
        View findViewById = _view.findViewById(R.id.layout_recycler);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.layout_recycler)");
        recycler = (RecyclerView) findViewById;
        View findViewById2 = _view.findViewById(R.id.layout_recycler_empty);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.layout_recycler_empty)");
        emptyView = findViewById2;
        View emptyTextView = _view.findViewById(R.id.layout_recycler_empty_text);
        Intrinsics.checkNotNullExpressionValue(emptyTextView, "view.findViewById(R.id.layout_recycler_empty_text)");
        emptyText = (TextView) emptyTextView;
        View findViewById3 = _view.findViewById(R.id.recycler_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.recycler_progress)");
        progressSpinner = (ContentLoadingProgressBar) findViewById3;

        return _view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A provider scoped to this fragment returns the same view model across configuration
        // changes.
        AndroidViewModel viewModel = (PlayerPointsViewModel) new ViewModelProvider(this).get(PlayerPointsViewModel.class);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Application application = viewModel.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");

        // A new repository is created each time the view is created; only its LiveData is kept.
        LiveData allPlayerPoints = new PointsRepository(application).getAllPlayerPoints();
        // Using the view lifecycle owner stops observation when the view is destroyed, so no
        // results reach a discarded view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // FunctionConsumer acts as the LiveData Observer here, so each list reaches DispatchLambda
        // on the main thread.
        allPlayerPoints.observe(viewLifecycleOwner, new FunctionConsumer(new DispatchLambda(this, 12), 2));
    }

}
