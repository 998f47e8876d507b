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
public final class PointsFragment2 extends Fragment {
    public SlidingTabLayout slidingTabs;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_points, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.fragment_points_sliding_tabs);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f…ment_points_sliding_tabs)");

        this.slidingTabs = (SlidingTabLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.fragment_points_view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.fragment_points_view_pager)");
        this.viewPager = (ViewPager) findViewById2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each tab gets its title under "tag_item". Tab order follows the order of arrayList.
        Bundle bundle1 = new Bundle();
        ArrayList<Fragment> arrayList = new ArrayList<>();
        Fragment _fragment = new PointsFragment();
        bundle1.putString("tag_item", getString(R.string.fragment_points_games));
        _fragment.setArguments(bundle1);
        arrayList.add(_fragment);
        PlayerPointsFragment _playerPointsFragment = new PlayerPointsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_item", getString(R.string.fragment_points_players));
        _playerPointsFragment.setArguments(bundle);
        arrayList.add(_playerPointsFragment);

        // The child fragment manager ties the tab fragments to this fragment, not to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(childFragmentManager, arrayList);
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // The pager gets its adapter before the tab strip is bound to it.
        viewPager.setAdapter(adapter);
        SlidingTabLayout slidingTabs = this.slidingTabs;
        if (slidingTabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSlideingLayout");
            throw null;
        }
        ViewPager viewPager1 = this.viewPager;
        if (viewPager1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        slidingTabs.setViewPager(viewPager1);
    }

}
