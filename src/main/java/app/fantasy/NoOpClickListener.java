/*
 * Click listener that does nothing when tapped; the variant argument is ignored.
 */
package app.fantasy;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int variant) {
    }

    @Override
    public final void onClick(View view) {
    }
}
