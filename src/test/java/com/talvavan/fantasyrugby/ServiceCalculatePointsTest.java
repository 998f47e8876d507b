/*
 * Robolectric tests of ServiceCalculatePoints and of the scoring rule in StreamSteps. Before each
 * test, the database is reseeded with three scores and two users' picks, the user is signed out
 * and a team name is stored in preferences. Creating the service as a signed-in user must turn
 * that user's picked scores into local game points. It must also write a league entry carrying the
 * team name and the total. A score added later must raise that total. A guest's service must build
 * no subscription, and totalOf must weigh each scoring flag.
 */
package com.talvavan.fantasyrugby;

import static app.faq.GamesPagerFragmentTest.await;
import static app.faq.MoreFragmentTest.children;
import static com.talvavan.rugbylib.db.LocalDatabaseTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mappers.StreamSteps;

@RunWith(RobolectricTestRunner.class)
public class ServiceCalculatePointsTest {
    /**
     * Root reference shared by seeding, clearing and league lookups.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference("");

    @Before
    public void seed() {
        root.removeValue();
        FirebaseAuth.getInstance().signOut();
        // The preference key is written as a literal, and its value must appear as the league
        // entry's name.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefs_user_team_name", "Rugby Rats").apply();
        // s1 is a try and a conversion for p1 in g1, s2 is a try for p2 in g1, and s3 has no flags
        // for p1 in g2.
        root.child("scores").child("s1").setValue(score("s1", "g1", "p1", true, true));
        root.child("scores").child("s2").setValue(score("s2", "g1", "p2", true, false));
        root.child("scores").child("s3").setValue(score("s3", "g2", "p1", false, false));
        // user1 picked p1 in g1 and user2 picked p2 in g1.
        root.child("userplayerpositions").child("u1").setValue(pick("user1", "g1", "p1"));
        root.child("userplayerpositions").child("u2").setValue(pick("user2", "g1", "p2"));
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void picksScoresBecomePointsAndTheLeagueScore() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user1", null));
        // Only create is called on the service, so the counting must begin from creation alone.
        Robolectric.buildService(ServiceCalculatePoints.class).create();

        // Only the user's pick (p1 in g1) counts: a try (5) and a conversion (2); p2 is another user's pick.
        await(() -> leagueEntry("user1").getScore() == 7);
        // The name comes from the "Rugby Rats" preference written in seed.
        assertEquals("Rugby Rats", leagueEntry("user1").getName());
        LiveData<List<Point>> gamePoints = new PointsRepository(RuntimeEnvironment.getApplication()).getAllGamePoints();
        gamePoints.observeForever(points -> { });
        // One local game row is expected, because only g1 holds a picked score.
        await(() -> gamePoints.getValue() != null && gamePoints.getValue().size() == 1);
        assertEquals(Integer.valueOf(7), gamePoints.getValue().get(0).getTotal());

        // A score added afterwards is counted as well.
        root.child("scores").child("s4").setValue(score("s4", "g1", "p1", false, true));
        // s4 adds a conversion for p1 in g1, so the total becomes 7 + 2 = 9.
        await(() -> leagueEntry("user1").getScore() == 9);
    }

    @Test
    public void guestsStartNothing() {
        FirebaseAuth.getInstance().signInAnonymously();
        ServiceCalculatePoints service = Robolectric.buildService(ServiceCalculatePoints.class).create().get();
        // A null subscription means creation set up no stream for the anonymous user.
        assertNull(service.subscription);
    }

    @Test
    public void eachScoringFlagCountsAtItsEventValue() {
        // A score with no flags set counts 0.
        assertEquals(0, StreamSteps.totalOf(new Score()));
        Score all = score("s", "g", "p", true, true);
        all.setScorePenalty(true);
        all.setScorePenaltyTry(true);
        // With every flag set, the total is a try 5, a conversion 2, a penalty 3 and a penalty try
        // 7, which makes 17.
        assertEquals(5 + 2 + 3 + 7, StreamSteps.totalOf(all));
    }

    /**
     * All scores share the date 1, and each player's name is derived from the player id.
     */
    private static Score score(String key, String game, String player, boolean isTry, boolean conversion) {
        Score score = new Score();
        score.setScoreKey(key);
        score.setGameKey(game);
        score.setPlayerId(player);
        score.setPlayerName("name " + player);
        score.setScoreTry(isTry);
        score.setScoreConversion(conversion);
        score.setScoreDateTime(1L);
        return score;
    }

    /** The user's league entry; with none yet, an entry with no score. */
    private LeagueUser leagueEntry(String uid) {
        // The default entry has score 0, so the awaits keep polling until the service writes the
        // entry. If several children match, the last one read wins.
        LeagueUser found = new LeagueUser(uid, null, 0);
        for (DataSnapshot child : children(root.child("newleagues"))) {
            LeagueUser user = child.getValue(LeagueUser.class);
            if (uid.equals(user.getLeagueUserId())) {
                found = user;
            }
        }
        return found;
    }
}
