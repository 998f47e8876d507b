/*
 * Swaps the fragment in MainActivity's content container when a bottom navigation item is chosen,
 * then marks the item checked and sets the activity title from it. Every selection builds a new
 * fragment instance, even for the item already shown.
 */
package navigation;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;

import app.faq.LeagueFragment;
import app.faq.GamesPagerFragment;
import app.faq.MoreFragment;
import app.faq.PointsPagerFragment;

/**
 * The bottom navigation of MainActivity: each item shows its tab fragment in the content container.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationItemListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return selectItem(item);
    }

    public final boolean selectItem(MenuItem item) {
        Fragment fragment;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_points) {
            fragment = new PointsPagerFragment();
        } else if (itemId == R.id.navigation_league) {
            fragment = new LeagueFragment();
        } else if (itemId == R.id.navigation_more) {
            fragment = new MoreFragment();
        } else {
            // Any other item id shows the games pager.
            fragment = new GamesPagerFragment();
        }
        item.setChecked(true);
        this.activity.setTitle(item.getTitle());
        // The tag is the fragment's simple class name, so code can find the current tab with
        // findFragmentByTag. commit only schedules the transaction, so the new fragment is
        // attached later on the main thread.
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_content, fragment, fragment.getClass().getSimpleName())
                .commit();
        // Returning true tells the navigation bar to show the item as selected.
        return true;
    }
}
