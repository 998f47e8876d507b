/*
 * Drives ActivitySmallTeamSelect as the games list opens it, for the game keyed upcoming with home
 * team 2 and away team 1. An anonymous user has one saved pick at station 1 and a team name in the
 * default preferences. The test taps station 2, checks the picker intent, and hands back a player
 * as the picker would. It then reads the stored picks for that user and reopens the screen to see
 * both stations. Stored picks are read through MoreFragmentTest.children, and the Up tap comes
 * from ActivityPlayerSelectTest.
 */
package com.talvavan.fantasyrugby.activities;

import static app.faq.GamesPagerFragmentTest.await;
import static app.faq.MoreFragmentTest.children;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.Player;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import app.faq.PlayerPickResultListener;
import app.faq.PositionsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySmallTeamSelectTest {
    private final DatabaseReference picks = FirebaseDatabase.getInstance().getReference("userplayerpositions");
    private String uid;

    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().getReference("").removeValue();
        FirebaseAuth.getInstance().signInAnonymously();
        // Read straight after the sign-in call, so this throws if no user is current yet.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** As the games list opens it: saved picks at their stations; a station tap opens the picker; its pick is saved. */
    @Test
    public void showsThePicksOpensThePickerAndSavesItsPick() {
        UserPlayerPosition saved = new UserPlayerPosition();
        saved.setUserId(uid);
        saved.setGameKey("upcoming");
        saved.setStationNumber(1);
        saved.setPlayerId("p1");
        saved.setPlayerFirstName("Ann");
        saved.setPlayerLastName("Ash");
        // Stored under a fixed key for the same user. The reopened screen must show it beside the
        // new pick, and the picker must get p1 as already selected.
        picks.child("upp1").setValue(saved);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.prefs_user_team_name), "Rugby Rats").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySmallTeamSelect.class);
        intent.putExtra("tag_game_id", "upcoming");
        // Home 2 and away 1 must reach the picker unchanged, as tag_home_id and tag_away_id.
        intent.putExtra("tag_game_home_id", 2);
        intent.putExtra("tag_game_away_id", 1);
        ActivitySmallTeamSelect activity = Robolectric.buildActivity(ActivitySmallTeamSelect.class, intent).setup().get();
        await(() -> station(activity, R.id.station_1).equals("Station 1: Ann Ash"));

        activity.findViewById(R.id.station_2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityPlayerSelect.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(2, picker.intent.getIntExtra("tag_return_station", 0));
        assertEquals(2, picker.intent.getIntExtra("tag_home_id", 0));
        assertEquals(1, picker.intent.getIntExtra("tag_away_id", 0));
        assertEquals(Arrays.asList("p1"), picker.intent.getStringArrayListExtra("tag_list_selected_players"));

        // The result a picker would send: station 2 with Ben Birch. receiveResult delivers it to
        // the activity's result handling against the intent the activity started.
        Intent result = new Intent().putExtra("tag_return_station", 2)
                .putExtra("tag_return_player", new Player("p2", "Ben", "Birch", 28, null, "Wing", 11, null, 1, "Lions", "", 0, 0, true));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // Two records: the seeded station 1 pick and the new one.
        await(() -> stored().size() == 2);
        // get() throws if no station 2 record was stored.
        UserPlayerPosition pick = stored().stream().filter(p -> p.getStationNumber() == 2).findFirst().get();
        assertEquals("p2", pick.getPlayerId());
        assertEquals(Integer.valueOf(2), pick.getStationNumber());
        assertEquals("upcoming", pick.getGameKey());
        assertEquals("Rugby Rats", pick.getUserTeamName());

        // A new instance has only the database to go on, so both names showing proves the pick was
        // stored, not just displayed.
        ActivitySmallTeamSelect reopened = Robolectric.buildActivity(ActivitySmallTeamSelect.class, intent).setup().get();
        await(() -> station(reopened, R.id.station_2).equals("Station 2: Ben Birch"));
        assertEquals("Station 1: Ann Ash", station(reopened, R.id.station_1));
        PositionsFragment positions = (PositionsFragment) reopened.getSupportFragmentManager().getFragments().get(0);
        // A failed save, handed straight to a PlayerPickResultListener for the screen's
        // PositionsFragment, must end in the pick_not_saved toast.
        new PlayerPickResultListener(positions).accept(new DatabaseException("offline"));
        assertEquals(reopened.getString(R.string.pick_not_saved), ShadowToast.getTextOfLatestToast());
        ActivityPlayerSelectTest.tapUp(reopened);
        assertTrue(reopened.isFinishing());
    }

    private static String station(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Queries picks whose userId equals the signed-in uid and maps each child to a
     * UserPlayerPosition; the list is empty when none match.
     */
    private List<UserPlayerPosition> stored() {
        List<UserPlayerPosition> found = new ArrayList<>();
        for (DataSnapshot child : children(picks.orderByChild("userId").equalTo(uid))) {
            found.add(child.getValue(UserPlayerPosition.class));
        }
        return found;
    }
}
