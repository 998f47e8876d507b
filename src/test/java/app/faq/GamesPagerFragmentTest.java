/*
 * Robolectric test of the Games tab against the Firebase database. It writes one played game and
 * one upcoming game, opens MainActivity, and checks each game's row on its page, the screen a tap
 * starts and that screen's extras, and the empty messages once the games are removed. Helpers
 * reach the pages through the pager fragment's tag and poll with await until asynchronous updates
 * land.
 */
package app.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityGameDetails;
import com.talvavan.fantasyrugby.activities.ActivitySmallTeamSelect;
import com.talvavan.rugbylib.pojos.Game;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GamesPagerFragmentTest {
    private final DatabaseReference games = FirebaseDatabase.getInstance().getReference("games");

    @Before
    public void clear() {
        // Removing the root leaves each test with an empty database.
        FirebaseDatabase.getInstance().getReference("").removeValue();
    }

    /** The Games tab: upcoming and played games on their pages; a tap opens team selection or details. */
    @Test
    public void gamesShowOnTheirPagesAndATapOpensTheirScreen() {
        // In the Game constructor, the second and fifth arguments are the home and away team ids,
        // and the ninth is team one's score. The asserts below bear this out: 21 shows as team
        // one's score, and the upcoming game's 2 and 1 arrive as the home and away ids.
        games.child("played").setValue(new Game(1700000000000L, 1, "Lions", "", 2, "Bears", "", null, 21, 14, null,
                "Cape Town", "cup", "Cup"));
        games.child("upcoming").setValue(new Game(4102444800000L, 2, "Bears", "", 1, "Lions", "", null, 0, 0, null,
                "Durban", "cup", "Cup"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        GameListFragment future = page(activity, 0);
        GameListFragment past = page(activity, 1);
        // Both lists load asynchronously, so rows are read only once both recyclers are visible.
        await(() -> past.recycler.getVisibility() == View.VISIBLE && future.recycler.getVisibility() == View.VISIBLE);

        assertEquals("Lions", text(row(past, 0), R.id.snippet_game_details_team_one));
        assertEquals("21", text(row(past, 0), R.id.snippet_game_details_team_one_score));
        assertEquals("Bears", text(row(future, 0), R.id.snippet_game_details_team_one));
        assertEquals(2, future.recycler.getAdapter().getItemCount()); // the game and the explainer row

        Intent details = tap(activity, past);
        assertEquals(ActivityGameDetails.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole game as a Parcelable, whose key is the database
        // child it was stored under.
        assertEquals("played", ((Game) details.getParcelableExtra("tag_game_object")).getKey());
        Intent team = tap(activity, future);
        assertEquals(ActivitySmallTeamSelect.class.getName(), team.getComponent().getClassName());
        // Team selection receives only the game's key and the two team ids.
        assertEquals("upcoming", team.getStringExtra("tag_game_id"));
        assertEquals(2, team.getIntExtra("tag_game_home_id", 0));
        assertEquals(1, team.getIntExtra("tag_game_away_id", 0));

        controller.pause().resume(); // the lists stay live after the screen is left briefly
        games.removeValue();
        // Removing the games must switch both pages to their empty views, each with its own
        // message.
        await(() -> past.emptyView.getVisibility() == View.VISIBLE && future.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.fragment_game_no_games), past.emptyText.getText().toString());
        assertEquals(activity.getString(R.string.fragment_game_no_future_games), future.emptyText.getText().toString());
    }

    private static GameListFragment page(MainActivity activity, int index) {
        // The pager is found by its simple class name, the same tag NavigationItemListener gives
        // each tab fragment. Child 0 is the upcoming page and child 1 the played one.
        Fragment pager = activity.getSupportFragmentManager().findFragmentByTag(GamesPagerFragment.class.getSimpleName());
        return (GameListFragment) pager.getChildFragmentManager().getFragments().get(index);
    }

    private static View row(GameListFragment page, int position) {
        // The holder is null for a row that has not been laid out, so callers wait for the list
        // first.
        RecyclerView.ViewHolder holder = page.recycler.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent tap(MainActivity activity, GameListFragment page) {
        row(page, 0).performClick();
        // peekNextStartedActivity leaves the intent queued while waiting, and
        // getNextStartedActivity then removes it, so the next tap waits for a fresh intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Polls the condition up to 500 times, idling the main looper so posted callbacks run and
     * sleeping 10 ms between tries, about five seconds in all. A condition that is already true
     * returns at once, and one still false at the end fails the final assert.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
