/*
 * Shows all game points in a recycler list with an empty view and progress spinner, using the same
 * layout as the game lists. onCreateView keeps those views in fields. onViewCreated then gets a
 * PointsViewModel scoped to this fragment, builds a PointsRepository from its Application, and
 * observes getAllGamePoints, sending each update through a DispatchAdapter that wraps
 * DispatchLambda with this fragment and 9.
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
import androidx.recyclerview.widget.RecyclerView;

import app.rugby.fragments.DispatchLambda;
import callbacks.DispatchAdapter;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.db.PointsRepository;

import viewmodels.PointsViewModel;

public final class PointsFragment extends Fragment {
  public RecyclerView recycler;
  public TextView emptyText;
  public ContentLoadingProgressBar progressSpinner;
  public View emptyView;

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
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
    // returned across configuration changes.
    final PointsViewModel viewModel = (PointsViewModel) new ViewModelProvider(this).get(PointsViewModel.class);
    // Observed with the view lifecycle owner rather than the fragment, so the observation is tied
    // to the current view and a recreated view registers a new one.
    new PointsRepository(viewModel.getApplication()).getAllGamePoints().observe(getViewLifecycleOwner(), new DispatchAdapter(
        new DispatchLambda(this, 9), 23));
  }
}
