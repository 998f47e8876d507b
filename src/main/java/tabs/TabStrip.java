/*
 * A horizontal LinearLayout of tabs that paints its own decorations. onViewPagerPageChanged
 * records the selected position and how far the pager has moved towards the next tab, and onDraw
 * blends the indicator between those two tabs. Colours come from customTabColorizer when it is set
 * and from defaultColorizer otherwise. Sizes scale with screen density, so the indicator is 3dp
 * tall and each divider 1dp wide.
 */
package tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab labels inside SlidingTabLayout. It draws a divider after each tab and an indicator under the
 * selected one, sliding it while the pager scrolls.
 */
public final class TabStrip extends LinearLayout {

    /**
     * The colours in use while no custom colorizer is set; each list repeats over the tabs.
     */
    public static final class SimpleTabColorizer implements TabColorizer {
        public int[] indicatorColors;
        public int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Positions wrap round the array: with one colour, position 3 uses index 3 % 1 = 0. An
            // empty array makes the modulo throw ArithmeticException.
            return this.indicatorColors[position % this.indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return this.dividerColors[position % this.dividerColors.length];
        }
    }

    public TabColorizer customTabColorizer;
    public final SimpleTabColorizer defaultColorizer = new SimpleTabColorizer();
    private final Paint paint = new Paint();
    private final float density;
    private int selectedPosition;
    private float selectionOffset;

    public TabStrip(Context context) {
        super(context);
        // By default a LinearLayout with no background skips onDraw, and this call keeps the
        // indicator and dividers drawn.
        setWillNotDraw(false);
        this.density = getResources().getDisplayMetrics().density;
        this.defaultColorizer.indicatorColors = new int[]{0xFFFFC107};
        this.defaultColorizer.dividerColors = new int[]{0x20000000};
    }

    public final void onViewPagerPageChanged(int position, float positionOffset) {
        this.selectedPosition = position;
        this.selectionOffset = positionOffset;
        // invalidate schedules a redraw so the new position shows.
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        TabColorizer colorizer = this.customTabColorizer != null ? this.customTabColorizer : this.defaultColorizer;
        if (childCount > 0) {
            View selected = getChildAt(this.selectedPosition);
            int left = selected.getLeft();
            int right = selected.getRight();
            // Between two pages the indicator lies part way towards the next tab.
            if (this.selectionOffset > 0f && this.selectedPosition < childCount - 1) {
                View next = getChildAt(this.selectedPosition + 1);
                // A linear blend of the two tabs' edges: with offset 0.25, the selected tab at 0
                // to 200 and the next at 200 to 400, the indicator runs from 50 to 250.
                left = (int) (this.selectionOffset * next.getLeft() + (1f - this.selectionOffset) * left);
                right = (int) (this.selectionOffset * next.getRight() + (1f - this.selectionOffset) * right);
            }
            this.paint.setColor(colorizer.getIndicatorColor(this.selectedPosition));
            canvas.drawRect(left, height - 3 * this.density, right, height, this.paint);
        }
        // Every tab but the last gets a divider at its right edge, drawn over the middle half of
        // the height: on a 48-pixel strip it runs from 12 to 36.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            this.paint.setColor(colorizer.getDividerColor(i));
            canvas.drawRect(child.getRight(), height / 4f, child.getRight() + this.density, height * 3 / 4f, this.paint);
        }
    }
}
