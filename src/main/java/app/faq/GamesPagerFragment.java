/*
 * Shows the game lists as a two-page pager with sliding tabs, future games first and past games
 * second. onCreateView inflates the layout and keeps the pager and tab strip in fields, and
 * onViewCreated then creates one GameListFragment per page, gives each a bundle with a string
 * under "tag_item" and, for the past page only, "tag_show_past" set to true, and passes both to a
 * TitledFragmentPagerAdapter before binding the tabs.
 */
package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fantasy.TitledFragmentPagerAdapter;

import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public final class GamesPagerFragment extends Fragment {
  public ViewPager pager;
  public SlidingTabLayout tabLayout;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = getLayoutInflater().inflate(R.layout.fragment_games, container, false);

    pager = view.findViewById(R.id.fragment_ganmes_view_pager);
    tabLayout = view.findViewById(R.id.fragment_games_sliding_tabs);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final ArrayList<Fragment> fragments = new ArrayList<>();

    final Fragment future = new GameListFragment();
    final Bundle futureBundle = new Bundle();
    futureBundle.putString("tag_item", getString(R.string.fragment_games_future_games));
    future.setArguments(futureBundle);
    fragments.add(future);

    final Fragment past = new GameListFragment();
    final Bundle bundlePast = new Bundle();
    bundlePast.putString("tag_item", getString(R.string.fragment_games_past_games));
    // The future bundle has no "tag_show_past", so GameListFragment reads it with its default of
    // false and loads future games.
    bundlePast.putBoolean("tag_show_past", true);
    past.setArguments(bundlePast);
    fragments.add(past);

    // The order of the list is the page order: index 0 is future, index 1 is past. The child
    // fragment manager is used because the pages live inside this fragment.
    final TitledFragmentPagerAdapter fragmentAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments);

    pager.setAdapter(fragmentAdapter);
    // Runs after setAdapter so that the pager already has its pages when the tabs are bound to it.
    tabLayout.setViewPager(pager);
  }
}
