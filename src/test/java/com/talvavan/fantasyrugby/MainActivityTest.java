/*
 * Robolectric test of the main activity's bottom navigation. A signed-in Google user opens the
 * activity, which starts ServiceCalculatePoints and shows the games tab first. Selecting each
 * navigation item must put the matching fragment in the content container. The title follows the
 * selected item.
 */
package com.talvavan.fantasyrugby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.faq.LeagueFragment;
import app.faq.GamesPagerFragment;
import app.faq.MoreFragment;
import app.faq.PointsPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The games tab opens first and the points service starts; each item then shows its tab.
    @Test
    public void eachItemShowsItsTab() {
        // A non-anonymous sign-in is set up before the activity is built, so the points service
        // start can be asserted.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user1", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first started service intent must name ServiceCalculatePoints.
        assertEquals(ServiceCalculatePoints.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertEquals(GamesPagerFragment.class, shownTab(main));

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting an item only schedules the fragment change; shownTab idles before reading the
        // container.
        nav.setSelectedItemId(R.id.navigation_points);
        assertEquals(PointsPagerFragment.class, shownTab(main));
        nav.setSelectedItemId(R.id.navigation_league);
        assertEquals(LeagueFragment.class, shownTab(main));
        nav.setSelectedItemId(R.id.navigation_more);
        assertEquals(MoreFragment.class, shownTab(main));
        // After the More item is selected, the activity title is the navigation_more string.
        assertEquals(main.getString(R.string.navigation_more), main.getTitle().toString());
    }

    private static Class<?> shownTab(MainActivity main) {
        // Without idling first, pending transactions stay uncommitted and the previous tab's
        // fragment would be read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container_content).getClass();
    }
}
