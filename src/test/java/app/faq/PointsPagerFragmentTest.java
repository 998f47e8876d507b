/*
 * Robolectric tests of the two pages of the points tab. Each test builds the main activity on that
 * tab and finds the page fragment among the pager fragment's child fragments. It then waits for
 * the spinner to hide and checks the empty message. Finally it stores three points through
 * PointsRepository and reads the list rows. The games page totals points per game and the players
 * page totals them per player. openTab and texts are package-visible so other tests reuse them.
 */
package app.faq;

import static app.faq.GamesPagerFragmentTest.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.pojos.Point;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PointsPagerFragmentTest {
    // The view models' factory keeps the first test's application (one per process on a device): each test its own.
    @Before
    public void forgetEarlierApplication() {
        // Nulling the static instance makes the factory be built anew, bound to the current test's
        // application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** The games page shows its empty message, then one row per game with its total once points are stored. */
    @Test
    public void gamesPageShowsOneRowPerGameWithItsTotal() throws Exception {
        MainActivity activity = openTab(R.id.navigation_points);
        PointsFragment games = page(activity, PointsFragment.class);
        // The spinner hiding marks the end of the first load; reading the empty text earlier could
        // see the state before the query returns.
        await(() -> games.progressSpinner.getVisibility() == View.GONE);
        assertEquals("No points yet", games.emptyText.getText().toString());
        assertEquals(View.VISIBLE, games.emptyView.getVisibility());

        storePoints(activity);
        // The three stored points fall in two games, so two rows are expected.
        await(() -> games.recycler.getChildCount() == 2);
        // Game g1 totals 5 + 3 = 8 and g2 totals 7. Each row contributes its name then its total.
        assertEquals(Arrays.asList("Lions vs Bulls", "8", "Sharks vs Stormers", "7"), texts(games.recycler,
                R.id.item_game_point_game_name, R.id.item_game_point_point));
        assertEquals(View.GONE, games.emptyView.getVisibility());
    }

    /** The players page shows its empty message, then one row per player with the player's total. */
    @Test
    public void playersPageShowsOneRowPerPlayerWithItsTotal() throws Exception {
        MainActivity activity = openTab(R.id.navigation_points);
        PointsPagerFragment tabs = (PointsPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("PointsPagerFragment");
        // Child 1 of the tab strip is the second tab. Its text is checked first, so a reordered
        // strip fails with a clear message instead of opening the wrong page.
        TextView playersTab = (TextView) tabs.slidingTabs.tabStrip.getChildAt(1);
        assertEquals("Players", playersTab.getText().toString());
        playersTab.performClick();
        // The click moves the pager to page 1, whose fragment page then finds.
        assertEquals(1, tabs.viewPager.getCurrentItem());
        PlayerPointsFragment players = page(activity, PlayerPointsFragment.class);
        await(() -> players.progressSpinner.getVisibility() == View.GONE);
        assertEquals("No points yet", players.emptyText.getText().toString());

        storePoints(activity);
        // Player p1 totals 5 + 7 = 12 across both games and p2 totals 3, giving two rows.
        await(() -> players.recycler.getChildCount() == 2);
        assertEquals(Arrays.asList("Ann", "12", "Bob", "3"), texts(players.recycler,
                R.id.item_player_point_player_name, R.id.item_player_point_point));
    }

    /**
     * setup runs the activity through create, start and resume. Idling then commits the fragment
     * shown by the selected item.
     */
    static MainActivity openTab(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the given views in each row the list shows. */
    static List<String> texts(RecyclerView recycler, int... ids) {
        List<String> texts = new ArrayList<>();
        // Only rows laid out as child views are read, in display order. Within each row, texts
        // follow the order of the given ids.
        for (int row = 0; row < recycler.getChildCount(); row++) {
            for (int id : ids) {
                texts.add(((TextView) recycler.getChildAt(row).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Searches the fragments the pager has added as children of the tab fragment. Throws an
     * AssertionError if the wanted page has not been created yet.
     */
    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag("PointsPagerFragment");
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static void storePoints(MainActivity activity) {
        // The insert runs on the io scheduler, and blockingFirst waits for its first emission, so
        // the rows are stored before the caller starts polling.
        new PointsRepository(activity.getApplication()).insertList(new ArrayList<>(Arrays.asList(
                point("g1", "Lions", "Bulls", 1L, "p1", "Ann", 5), point("g1", "Lions", "Bulls", 1L, "p2", "Bob", 3),
                point("g2", "Sharks", "Stormers", 2L, "p1", "Ann", 7)))).subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Builds one player's points in one game. The date of g1 is 1 and the date of g2 is 2.
     */
    private static Point point(String game, String home, String away, long date, String player, String name, int points) {
        Point point = new Point();
        point.setGameKey(game);
        point.setHomeTeamName(home);
        point.setAwayTeamName(away);
        point.setDate(date);
        point.setPlayerId(player);
        point.setPlayerName(name);
        point.setPoints(points);
        return point;
    }
}
