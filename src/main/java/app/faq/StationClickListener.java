/*
 * Maps a zero-based index to a station number and calls PositionsFragment.launchPlayer with it:
 * indexes 0 to 3 give stations 1 to 4, and every other index gives 5.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class StationClickListener implements android.view.View.OnClickListener {
    /**
     * Zero-based; for example, index 2 leads to launchPlayer(3).
     */
    public final int index;
    public final PositionsFragment fragment;

    public StationClickListener(PositionsFragment positionsFragment, int i) {
        this.index = i;
        this.fragment = positionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        PositionsFragment positionsFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(positionsFragment, "this$0");
                positionsFragment.launchPlayer(1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(positionsFragment, "this$0");
                positionsFragment.launchPlayer(2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(positionsFragment, "this$0");
                positionsFragment.launchPlayer(3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(positionsFragment, "this$0");
                positionsFragment.launchPlayer(4);
                return;
            // Every index outside 0 to 3, negatives included, lands here and launches station 5.
            default:
                Intrinsics.checkNotNullParameter(positionsFragment, "this$0");
                positionsFragment.launchPlayer(5);
                return;
        }
    }

}
