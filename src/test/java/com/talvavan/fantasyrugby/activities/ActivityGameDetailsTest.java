/*
 * Robolectric test of the game details screen. Three scores are seeded, two of them in the game
 * shown. A Game is passed as an intent extra after a round trip through a Parcel. The test then
 * waits for the scores list to fill and checks the title, the header scores and each score row's
 * player, points and team.
 */
package com.talvavan.fantasyrugby.activities;

import static app.faq.GamesPagerFragmentTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Game;
import com.talvavan.rugbylib.pojos.Score;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityGameDetailsTest {
    @Before
    public void clear() {
        // Clears earlier tests' data, so only the three scores seeded here exist.
        FirebaseDatabase.getInstance().getReference("").removeValue();
    }

    /** A played game, as the games list sends it (through a parcel): its teams, scores and score events. */
    @Test
    public void showsTheGameAndItsScores() {
        DatabaseReference scores = FirebaseDatabase.getInstance().getReference("scores");
        // s1 and s2 belong to "played" and s3 to "other", so only two rows must appear.
        scores.child("s1").setValue(score("played", "Ann Ash", true, true, false, true));
        scores.child("s2").setValue(score("played", "Ben Birch", false, false, true, false));
        scores.child("s3").setValue(score("other", "Cy Cole", true, false, false, true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGameDetails.class);
        intent.putExtra("tag_game_object", new Game(1700000000000L, 1, "Lions", "", 2, "Bears", "", null, 21, 14,
                "played", "Cape Town", "cup", "Cup"));
        // Writing the intent to a Parcel and reading it back sends the Game extra through its
        // Parcelable code, as between activities.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise reading starts at the end of
        // the written data.
        parcel.setDataPosition(0);

        ActivityGameDetails activity =
                Robolectric.buildActivity(ActivityGameDetails.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        RecyclerView list = activity.findViewById(R.id.game_details_scores);
        // Scores load asynchronously, so the test waits for the two expected rows.
        await(() -> list.getChildCount() == 2);

        assertEquals("Lions v Bears", activity.getTitle().toString());
        assertEquals("21", text(activity.findViewById(R.id.game_details_snippet), R.id.snippet_game_details_team_one_score));
        assertEquals("Bears", text(activity.findViewById(R.id.game_details_snippet), R.id.snippet_game_details_team_two));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scores_title).getVisibility());
        assertEquals("Ann Ash", text(list.getChildAt(0), R.id.item_score_player_name));
        // The home score's row shows a try 5 plus a conversion 2, which makes 7, and the team name
        // Lions.
        assertEquals("7", text(list.getChildAt(0), R.id.item_score_point));
        assertEquals("Lions", text(list.getChildAt(0), R.id.item_score_player_teamname));
        // The away score is a penalty alone, which makes 3, credited to Bears.
        assertEquals("3", text(list.getChildAt(1), R.id.item_score_point));
        assertEquals("Bears", text(list.getChildAt(1), R.id.item_score_player_teamname));
    }

    private static Score score(String game, String player, boolean home, boolean scoreTry, boolean penalty, boolean conversion) {
        Score score = new Score();
        score.setGameKey(game);
        score.setPlayerName(player);
        score.setHomeTeamName("Lions");
        score.setAwayTeamName("Bears");
        score.setHomeTeamScore(home);
        score.setScoreTry(scoreTry);
        score.setScorePenalty(penalty);
        score.setScoreConversion(conversion);
        // Away scores are timed one second after home ones, which makes the two "played" rows'
        // times differ.
        score.setScoreDateTime(1700000600000L + (home ? 0 : 1000));
        return score;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
