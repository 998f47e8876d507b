/*
 * Robolectric test of the League tab. It signs in as one league user, stores three users, and
 * checks the ranking order and which row is marked as the user's own. It then checks the
 * re-ranking after a score changes, and that recreating the fragment's view disposes the earlier
 * feed.
 */
package app.faq;

import static app.faq.GamesPagerFragmentTest.await;
import static app.faq.PointsPagerFragmentTest.openTab;
import static app.faq.PointsPagerFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.LeagueUser;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueFragmentTest {
    @Before
    public void reset() {
        // The database and the sign-in state are reset so that no earlier test's users or session
        // leak in.
        FirebaseDatabase.getInstance().getReference("").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    /** The league tab ranks the league users by score, marks the user's own row and follows score changes. */
    @Test
    public void leagueTabRanksUsersByScoreAndMarksTheUsersOwnRow() throws Exception {
        // The signed-in uid matches the first league user, so the Lions row is the one expected to
        // be marked.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("uid1", null));
        DatabaseReference league = FirebaseDatabase.getInstance().getReference("newleagues");
        league.child("k1").setValue(new LeagueUser("uid1", "Lions", 12));
        league.child("k2").setValue(new LeagueUser("uid2", "Bulls", 30));
        league.child("k3").setValue(new LeagueUser("uid3", "Sharks", 5));

        MainActivity activity = openTab(R.id.navigation_league);
        LeagueFragment ranking = (LeagueFragment) activity.getSupportFragmentManager().findFragmentByTag("LeagueFragment");
        await(() -> ranking.recycler.getChildCount() == 3);
        // Ranking is by score, highest first: 30, 12, 5. The user's Lions row comes second, so
        // index 1 is activated and index 0 is not.
        assertEquals(Arrays.asList("Bulls", "30", "Lions", "12", "Sharks", "5"),
                texts(ranking.recycler, R.id.item_league_name, R.id.item_league_score));
        assertFalse(ranking.recycler.getChildAt(0).isActivated());
        assertTrue(ranking.recycler.getChildAt(1).isActivated());

        // Writing only the score field is enough for the feed to re-emit. The new score of 40
        // moves Sharks to the top and pushes the user's row down to index 2.
        league.child("k3").child("score").setValue(40);
        await(() -> "Sharks".equals(texts(ranking.recycler, R.id.item_league_name).get(0)));
        assertEquals(Arrays.asList("Sharks", "40", "Bulls", "30", "Lions", "12"),
                texts(ranking.recycler, R.id.item_league_name, R.id.item_league_score));
        assertTrue(ranking.recycler.getChildAt(2).isActivated());

        // The subscription is captured before the detach so that the check below concerns the old
        // feed, not one made after reattaching.
        Disposable feed = ranking.viewModel.subscription;
        activity.getSupportFragmentManager().beginTransaction().detach(ranking).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(ranking).commitNow();
        assertTrue(feed.isDisposed()); // a recreated view leaves no earlier feed
    }
}
