/*
 * Exercises the rugbylib repositories for scores, user picks and points against the local
 * database, along the path the points service takes. That path clears and fills scores, adds a
 * pick, reads the user's scores, then replaces the points. io() runs each repository observable on
 * the io scheduler and blocks for its first value. The points screens' LiveData are kept active
 * and polled with awaitSize until they hold the expected number of rows.
 */
package com.talvavan.rugbylib.db;

import static app.faq.GamesPagerFragmentTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The points service's path, with the points screens observing their own repository. */
    @Test
    public void serviceStoresScoresPicksAndPointsAndThePointsScreensRefresh() {
        PointsRepository screens = new PointsRepository(app);
        LiveData games = screens.getAllGamePoints();
        LiveData players = screens.getAllPlayerPoints();
        // A no-op observeForever keeps each LiveData active without a lifecycle owner, so
        // getValue() follows the tables.
        games.observeForever(value -> { });
        players.observeForever(value -> { });
        awaitSize(games, 0);

        ScoreRepository scores = new ScoreRepository(app);
        // The scores deleteAll emits Kotlin's Unit, while the picks and points versions emit a
        // removed-row count (0 for points, as that table is still empty).
        assertEquals(Unit.INSTANCE, io(scores.deleteAll()));
        io(scores.insertList(list(score("s1", "g1", "p1"), score("s2", "g1", "p2"))));
        io(new UppRepository(app).insert(pick("u1", "g1", "p1")));
        PointsRepository service = new PointsRepository(app);
        // defer puts off calling getScoresForUser until subscription, so even that call runs on
        // the io thread rather than the test thread.
        List userScores = (List) io(Observable.defer(() -> service.getScoresForUser("u1")));
        assertEquals("s1", ((Score) userScores.get(0)).getScoreKey());
        assertEquals(1, userScores.size());
        assertEquals(0, io(service.deleteAll()));
        // Worked totals: per game, g1 is 5 + 3 = 8 and g2 is 7; per player, p1 is 5 + 7 = 12 and
        // p2 is 3. The checks also fix the order: g1 before g2, and p1 before p2.
        io(service.insertList(list(point("g1", "p1", 5, 1L), point("g1", "p2", 3, 1L), point("g2", "p1", 7, 2L))));

        List gameTotals = awaitSize(games, 2);
        assertEquals(Arrays.asList(8, 7), Arrays.asList(((Point) gameTotals.get(0)).getTotal(), ((Point) gameTotals.get(1)).getTotal()));
        List playerTotals = awaitSize(players, 2);
        assertEquals(Arrays.asList("name p1", 12, "name p2", 3), Arrays.asList(((Point) playerTotals.get(0)).getPlayerName(),
                ((Point) playerTotals.get(0)).getTotal(), ((Point) playerTotals.get(1)).getPlayerName(), ((Point) playerTotals.get(1)).getTotal()));
    }

    /** Each repository's deleteAll reaches a delete and its getAll a read (the callbacks' kind maps). */
    @Test
    public void deleteAllEmptiesTheTableThatGetAllReads() {
        ScoreRepository scores = new ScoreRepository(app);
        io(scores.insertList(list(score("s1", "g1", "p1"))));
        assertEquals(1, ((List) io(scores.getAllScores())).size());
        io(scores.deleteAll());
        assertEquals(0, ((List) io(scores.getAllScores())).size());

        UppRepository picks = new UppRepository(app);
        io(picks.insertList(list(pick("u1", "g1", "p1"))));
        assertEquals(1, ((List) io(picks.getAllUpps())).size());
        assertEquals(1, io(picks.deleteAll())); // the count of rows removed
        assertEquals(0, ((List) io(picks.getAllUpps())).size());
    }

    /** A user's scores are those of players the user picked in that game, each score once. */
    @Test
    public void scoresForUserJoinThatUsersPicksOnGameAndPlayer() {
        // Only s1 qualifies: s2 is p1 in g2, where u1 picked nobody, and s3 is p2, picked only by
        // u2. The duplicate u1 pick of p1 in g1 must not yield s1 twice.
        io(new ScoreRepository(app).insertList(list(score("s1", "g1", "p1"), score("s2", "g2", "p1"), score("s3", "g1", "p2"))));
        UppRepository picks = new UppRepository(app);
        io(picks.insertList(list(pick("u1", "g1", "p1"), pick("u1", "g1", "p1"), pick("u2", "g1", "p2"))));
        PointsRepository points = new PointsRepository(app);
        List userScores = (List) io(Observable.defer(() -> points.getScoresForUser("u1")));
        assertEquals(1, userScores.size());
        assertEquals("s1", ((Score) userScores.get(0)).getScoreKey());
    }

    /**
     * blockingFirst waits for the first item and rethrows an error; an observable that completes
     * empty makes it throw instead.
     */
    public static Object io(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static List awaitSize(LiveData data, int size) {
        // Polls until the LiveData holds a list of exactly this size, so an empty or partly loaded
        // list is not returned.
        await(() -> data.getValue() != null && ((List) data.getValue()).size() == size);
        return (List) data.getValue();
    }

    private static ArrayList list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Score score(String key, String gameKey, String playerId) {
        Score score = new Score();
        score.setScoreKey(key);
        score.setGameKey(gameKey);
        score.setPlayerId(playerId);
        return score;
    }

    public static UserPlayerPosition pick(String userId, String gameKey, String playerId) {
        UserPlayerPosition pick = new UserPlayerPosition();
        pick.setUserId(userId);
        pick.setGameKey(gameKey);
        pick.setPlayerId(playerId);
        return pick;
    }

    private static Point point(String gameKey, String playerId, int points, long date) {
        Point point = new Point();
        point.setGameKey(gameKey);
        point.setPlayerId(playerId);
        // The name is derived from the id, which gives the expected name p1 and name p2.
        point.setPlayerName("name " + playerId);
        point.setPoints(points);
        point.setDate(date);
        return point;
    }
}
