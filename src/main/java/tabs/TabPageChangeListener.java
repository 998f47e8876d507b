/*
 * Listens to a ViewPager on behalf of a SlidingTabLayout. Scroll events move the strip's indicator
 * and scroll the layout to the tab, and the last scroll state decides whether a selection also
 * repositions them. Every event is then forwarded to the layout's own pageChangeListener when one
 * is set.
 */
package tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvavan.fantasyrugby.widget.SlidingTabLayout;

/**
 * Keeps the tab strip and its scroll position in step with the pager, and passes every event on to the
 * layout's own page change listener.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlidingTabLayout tabLayout;
    private int scrollState;

    public TabPageChangeListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabStrip tabStrip = this.tabLayout.tabStrip;
        // Positions outside the strip's children are ignored entirely, and this skips the forward
        // to the layout's listener too.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        tabStrip.onViewPagerPageChanged(position, positionOffset);
        View selected = tabStrip.getChildAt(position);
        // The extra scroll is the part of the current tab's width already passed: offset 0.5 on a
        // 200-pixel tab gives 100.
        this.tabLayout.scrollToTab(position, selected != null ? (int) (positionOffset * selected.getWidth()) : 0);
        if (this.tabLayout.pageChangeListener != null) {
            this.tabLayout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Kept so onPageSelected can tell a drag, whose scrolling already moves the indicator,
        // from a selection made while idle.
        this.scrollState = state;
        if (this.tabLayout.pageChangeListener != null) {
            this.tabLayout.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // A page chosen without dragging (a tab tap) moves the indicator here.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            this.tabLayout.tabStrip.onViewPagerPageChanged(position, 0f);
            this.tabLayout.scrollToTab(position, 0);
        }
        if (this.tabLayout.pageChangeListener != null) {
            this.tabLayout.pageChangeListener.onPageSelected(position);
        }
    }
}
