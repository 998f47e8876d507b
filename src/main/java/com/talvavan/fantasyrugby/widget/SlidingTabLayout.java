/*
 * Shows a horizontally scrolling row of text tabs, one per ViewPager page, inside a TabStrip
 * child. setViewPager clears and rebuilds the tabs from the adapter's page titles. It also puts a
 * TabPageChangeListener built on this layout onto the pager, and gives every tab one shared
 * ClickDispatcher. scrollToTab keeps a chosen tab in view with a fixed left margin. The colour
 * setters write into the strip's colorizer fields and redraw it.
 */
package com.talvavan.fantasyrugby.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.delegate.ClickDispatcher;

import tabs.TabColorizer;
import tabs.TabPageChangeListener;
import tabs.TabStrip;

public class SlidingTabLayout extends HorizontalScrollView {
    public OnPageChangeListener pageChangeListener;
    /**
     * Left margin kept before the selected tab when scrolling: 24dp in pixels, truncated to int,
     * so 48px at density 2.0.
     */
    public final int scrollOffset;
    public final TabStrip tabStrip;
    public ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        this.scrollOffset = (int) (24 * getResources().getDisplayMetrics().density);
        TabStrip tabStrip = new TabStrip(context);
        this.tabStrip = tabStrip;
        // With fill-viewport on, a short strip still spans the whole width.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onAttachedToWindow() {
        // Once attached, jumps the scroll to the pager's current tab with no offset; with no pager
        // bound nothing moves.
        super.onAttachedToWindow();
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so the tab at tabIndex, shifted by positionOffset pixels, sits scrollOffset pixels
     * from the left edge; an empty strip or an out-of-range index leaves the scroll alone.
     */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        TabStrip tabStrip = this.tabStrip;
        int tabCount = tabStrip.getChildCount();
        if (tabCount == 0 || tabIndex < 0 || tabIndex >= tabCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // The margin is skipped only for tab 0 at rest, which lands flush at 0; tab 3 at left
            // 400 with offset 0 at density 2.0 scrolls to 400 - 48 = 352.
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= this.scrollOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        TabStrip tabStrip = this.tabStrip;
        // A custom colorizer takes over from the strip's default one until either colour setter
        // below clears it.
        tabStrip.customTabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setDividerColors(int... colors) {
        TabStrip tabStrip = this.tabStrip;
        // Clearing the custom colorizer makes the default one, now holding these colours, the one
        // drawn; setSelectedIndicatorColors does the same for indicator colours.
        tabStrip.customTabColorizer = null;
        tabStrip.defaultColorizer.dividerColors = colors;
        tabStrip.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        TabStrip tabStrip = this.tabStrip;
        tabStrip.customTabColorizer = null;
        tabStrip.defaultColorizer.indicatorColors = colors;
        tabStrip.invalidate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Existing tabs are removed first, so calling again does not duplicate them. A null pager
     * leaves the strip empty; a non-null pager must already have its adapter, since getCount is
     * read straight from it.
     */
    public void setViewPager(ViewPager viewPager) {
        TabStrip tabStrip = this.tabStrip;
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
            PagerAdapter adapter = this.viewPager.getAdapter();
            ClickDispatcher clickDispatcher = new ClickDispatcher(this);
            for (int i = 0; i < adapter.getCount(); i++) {
                Context context = getContext();
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's selectable background so each tab shows the platform touch
                // feedback.
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                textView.setBackgroundResource(typedValue.resourceId);
                textView.setAllCaps(true);
                // 16dp of padding on every side, which is 32px at density 2.0.
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setText(adapter.getPageTitle(i));
                textView.setOnClickListener(clickDispatcher);
                tabStrip.addView(textView);
            }
        }
    }
}
