package app.faq;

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
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.db.PointsRepository;

import app.rugby.fragments.DispatchLambda;
import viewmodels.PlayerPointsViewModel;

/**
 * Players tab of PointsFragment2. Shows the points of all players from the local points
 * repository.
 */
public final class PlayerPointsFragment extends Fragment {
    public RecyclerView recycler;
    public View emptyView;
    public TextView emptyText;
    public ContentLoadingProgressBar progressSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a6.c_2.l(inflater, "inflater");
        View _view = inflater.inflate(R.layout.layout_recycler_and_empty, container, false);
        a6.c_2.k(_view, "inflater.inflate(R.layou…_empty, container, false)");
        View findViewById = _view.findViewById(R.id.layout_recycler);
        a6.c_2.k(findViewById, "view.findViewById(R.id.layout_recycler)");
        recycler = (RecyclerView) findViewById;
        View findViewById2 = _view.findViewById(R.id.layout_recycler_empty);
        a6.c_2.k(findViewById2, "view.findViewById(R.id.layout_recycler_empty)");
        emptyView = findViewById2;
        View emptyTextView = _view.findViewById(R.id.layout_recycler_empty_text);
        a6.c_2.k(emptyTextView, "view.findViewById(R.id.layout_recycler_empty_text)");
        emptyText = (TextView) emptyTextView;
        View findViewById3 = _view.findViewById(R.id.recycler_progress);
        a6.c_2.k(findViewById3, "view.findViewById(R.id.recycler_progress)");
        progressSpinner = (ContentLoadingProgressBar) findViewById3;

        return _view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a6.c_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model is used here only to get its Application.
        AndroidViewModel viewModel = (PlayerPointsViewModel) new d.e_2(this).v(PlayerPointsViewModel.class);
        if (viewModel == null) {
            a6.c_2.A("viewModel");
            throw null;
        }
        Application application = viewModel.getApplication();
        a6.c_2.k(application, "getApplication()");

        // A new repository and LiveData are created on every onViewCreated. The view lifecycle
        // owner removes the previous observer when the old view is destroyed.
        LiveData allPlayerPoints = new PointsRepository(application).getAllPlayerPoints();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        allPlayerPoints.observe(viewLifecycleOwner, new FunctionConsumer(new DispatchLambda(this, 12), 2));
    }

}
