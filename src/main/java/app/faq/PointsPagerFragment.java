/*
 * Builds a two-tab pager. onCreateView looks up the tab strip and the ViewPager. onViewCreated
 * creates fresh tab fragments with titled arguments, gives them to a TitledFragmentPagerAdapter on
 * the child fragment manager, and binds the tab strip to the pager. onViewCreated relies on both
 * fields set by onCreateView.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.widget.SlidingTabLayout;

import java.util.ArrayList;

import app.fantasy.TitledFragmentPagerAdapter;

/**
 * Hosts two swipeable tabs: games (PointsFragment) first, then players (PlayerPointsFragment).
 */
public final class PointsPagerFragment extends Fragment {
    /**
     * Set in onCreateView and null before it; the null checks in onViewCreated turn a missing
     * value into an exception.
     */
    public SlidingTabLayout slidingTabs;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Kotlin's Intrinsics checks throw at once, naming the parameter or expression, when a
        // value is null, instead of failing later.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_points, viewGroup, false);
        View tabsView = view.findViewById(R.id.fragment_points_sliding_tabs);
        Intrinsics.checkNotNullExpressionValue(tabsView, "view.findViewById(R.id.f…ment_points_sliding_tabs)");

        // The cast throws ClassCastException if the layout holds another view type under this id.
        this.slidingTabs = (SlidingTabLayout) tabsView;
        View pagerView = view.findViewById(R.id.fragment_points_view_pager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "view.findViewById(R.id.fragment_points_view_pager)");
        this.viewPager = (ViewPager) pagerView;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each tab gets its title under "tag_item". Tab order follows the order of fragments.
        Bundle gamesBundle = new Bundle();
        // The list index is the page index: games at 0, players at 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // New tab fragments are made on every view creation, each with its own arguments Bundle.
        Fragment gamesFragment = new PointsFragment();
        gamesBundle.putString("tag_item", getString(R.string.fragment_points_games));
        gamesFragment.setArguments(gamesBundle);
        fragments.add(gamesFragment);
        PlayerPointsFragment playersFragment = new PlayerPointsFragment();
        Bundle playersBundle = new Bundle();
        playersBundle.putString("tag_item", getString(R.string.fragment_points_players));
        playersFragment.setArguments(playersBundle);
        fragments.add(playersFragment);

        // The child fragment manager ties the tab fragments to this fragment, not to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(childFragmentManager, fragments);
        ViewPager viewPager = this.viewPager;
        // Reached only if onCreateView did not set the field. The call always throws; throw null
        // never runs but marks the end of the branch for Java.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // The pager gets its adapter before the tab strip is bound to it.
        viewPager.setAdapter(adapter);
        SlidingTabLayout slidingTabs = this.slidingTabs;
        // The same guard for the tab strip, with its message name as given.
        if (slidingTabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSlideingLayout");
            throw null;
        }
        slidingTabs.setViewPager(viewPager);
    }

}
