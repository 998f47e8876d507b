/*
 * Robolectric tests of the More tab of the main activity. Each test first signs in to Firebase
 * auth, either with a Google credential or anonymously. It then builds the activity on the games
 * tab, stores a team name in the default shared preferences and switches the bottom navigation to
 * More. Confirmation dialogs are answered through the positive button of the latest dialog.
 * Started activities and stopped services are read from the activity shadow's queues. The @Before
 * step empties the whole database and signs out, so data and auth state never carry over from one
 * test to the next.
 */
package app.faq;

import static app.faq.GamesPagerFragmentTest.await;
import static app.faq.PointsPagerFragmentTest.openTab;
import static com.talvavan.rugbylib.db.LocalDatabaseTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.fantasyrugby.activities.ActivityFaqs;
import com.talvavan.fantasyrugby.activities.ActivitySplash;
import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.UppRepository;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;
import com.talvavan.rugbylib.pojos.UserTeam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Before
    public void reset() {
        // Removing the root reference clears every node that earlier tests wrote, including the
        // league, team and pick nodes the deletion test counts.
        FirebaseDatabase.getInstance().getReference("").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    /** The more tab shows team name and version; logout asks, then clears prefs, stops the service, signs out, shows the splash. */
    @Test
    public void logoutAsksThenClearsEverythingAndShowsTheSplash() {
        // A Google credential gives a non-anonymous user. The guest test differs only in this
        // step, which is what turns the name into "Guest" and hides the delete entry.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("uid1", null));
        MainActivity activity = signedInMainActivityWithTeam();
        View more = openMore(activity);
        // The shown name is the "Lions" preference written by signedInMainActivityWithTeam,
        // prefixed with "Team: ".
        assertEquals("Team: Lions", text(more, R.id.user_team_name));
        assertEquals("Version 2.0.21", text(more, R.id.more_version));
        assertEquals(View.VISIBLE, more.findViewById(R.id.delete_account).getVisibility());

        more.findViewById(R.id.faqs).performClick();
        // getNextStartedActivity removes the FAQ intent from the queue, so assertSplashShown later
        // reads the logout's intent and not this one.
        assertEquals(ActivityFaqs.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        more.findViewById(R.id.logout).performClick();
        // confirm asserts that a dialog is showing, so a logout that acted without asking fails
        // here.
        confirm();
        // An empty map means every key was cleared, including the team name stored before the tab
        // opened.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().isEmpty());
        assertEquals(ServiceCalculatePoints.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSplashShown(activity);
    }

    /** A guest is named "Guest" and is offered no account deletion. */
    @Test
    public void guestSeesGuestAndNoDeleteEntry() {
        // The "Lions" preference is still written for the guest, yet the tab shows "Guest", so the
        // shown name depends on the account kind and not only on the preference.
        FirebaseAuth.getInstance().signInAnonymously();
        View more = openMore(signedInMainActivityWithTeam());
        assertEquals("Team: Guest", text(more, R.id.user_team_name));
        assertEquals(View.GONE, more.findViewById(R.id.delete_account).getVisibility());
    }

    /** Delete account asks, then removes the user's remote and local data and the auth user, and shows the splash. */
    @Test
    public void deleteAccountRemovesTheUsersDataAndTheAuthUser() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("uid1", null));
        DatabaseReference root = FirebaseDatabase.getInstance().getReference("");
        // Each of the three nodes gets one entry for uid1 and one for uid2. Deletion must remove
        // only uid1's, leaving the keys k2, t2 and u2.
        root.child("newleagues/k1").setValue(new LeagueUser("uid1", "Lions", 12));
        root.child("newleagues/k2").setValue(new LeagueUser("uid2", "Bulls", 30));
        root.child("userteams/t1").setValue(new UserTeam("uid1", "Lions", null, null));
        root.child("userteams/t2").setValue(new UserTeam("uid2", "Bulls", null, null));
        root.child("userplayerpositions/u1").setValue(pick("uid1").toMap());
        root.child("userplayerpositions/u2").setValue(pick("uid2").toMap());
        MainActivity activity = signedInMainActivityWithTeam();
        // Local copies of the user's pick and of one point, which deletion must also clear.
        io(new UppRepository(activity.getApplication()).insert(pick("uid1")));
        Point point = new Point();
        point.setGameKey("g1");
        io(new PointsRepository(activity.getApplication()).insertList(new ArrayList<>(Arrays.asList(point))));

        openMore(activity).findViewById(R.id.delete_account).performClick();
        confirm();
        // The splash is started only after the asynchronous deletion finishes, so the test polls
        // instead of reading the queue once.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSplashShown(activity);
        // Runs the main looper for about half a second (50 × 10 ms), so a late deletion callback
        // would have time to start a second activity.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // assertSplashShown already consumed the splash intent, so any intent left here would come
        // from a second logout.
        assertNull("logged out once", shadowOf(activity).getNextStartedActivity());
        // keys joins child keys with commas, so "k2" means exactly one entry is left; had uid1's
        // entry survived, this would read "k1,k2".
        assertEquals(Arrays.asList("k2", "t2", "u2"), Arrays.asList(keys("newleagues"), keys("userteams"), keys("userplayerpositions")));
        await(() -> ((List) io(new UppRepository(activity.getApplication()).getAllUpps())).isEmpty());
        LiveData points = new PointsRepository(activity.getApplication()).getAllPoints();
        // LiveData from a repository computes no value until it has an active observer, so an
        // empty observer is attached before polling.
        points.observeForever(value -> { });
        await(() -> points.getValue() != null && ((List) points.getValue()).isEmpty());
    }

    /**
     * Opens the activity on the games tab, then writes the team name. apply updates the in-memory
     * preferences at once, so the More tab reads "Lions" when it opens.
     */
    private static MainActivity signedInMainActivityWithTeam() {
        MainActivity activity = openTab(R.id.navigation_games);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putString(activity.getString(R.string.prefs_user_team_name), "Lions").apply();
        return activity;
    }

    /**
     * Selecting the item only schedules the fragment change. Idling the main looper commits it,
     * and requireView throws if the fragment has no view yet.
     */
    private static View openMore(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("MoreFragment").requireView();
    }

    private static void confirm() {
        // getLatestDialog is the newest dialog shown. The cast fails if the question was not an
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts, such as clearing prefs and starting the
        // splash.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSplashShown(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), intent.getComponent().getClassName());
        // The splash must be started with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static UserPlayerPosition pick(String userId) {
        UserPlayerPosition pick = new UserPlayerPosition();
        pick.setUserId(userId);
        pick.setGameKey("g1");
        pick.setPlayerId("p1");
        return pick;
    }

    /** The child keys now under a node of the database stand-in, joined by commas. */
    private static String keys(String node) {
        // Keys are read in the order the snapshot lists the children.
        List<String> keys = new ArrayList<>();
        for (DataSnapshot child : children(FirebaseDatabase.getInstance().getReference(node))) {
            keys.add(child.getKey());
        }
        return String.join(",", keys);
    }

    /** The children a value listener is told of now, as the app listens to the database stand-in. */
    public static List<DataSnapshot> children(Query query) {
        List<DataSnapshot> children = new ArrayList<>();
        // The listener fills the list only from its callbacks, and an error is ignored, leaving
        // the list as it is.
        ValueEventListener listener = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                snapshot.getChildren().forEach(children::add);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper lets the first value callback run before the listener is removed;
        // without it the returned list could be empty.
        shadowOf(Looper.getMainLooper()).idle();
        query.removeEventListener(listener);
        return children;
    }
}
