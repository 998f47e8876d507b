/*
 * Tests ActivityTeamName for user1 while user2 already holds the name Try Hards. A free name must
 * be saved remotely and in the preferences and must open the intro. A taken name must bring up the
 * duplicate dialog and open nothing. Rx io work runs on the test thread, and each test enters its
 * name through enter().
 */
package com.talvavan.fantasyrugby.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.UserTeam;

import app.tormeto.ActionCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTeamNameTest {
    private ActivityTeamName activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseDatabase.getInstance().getReference("").removeValue();
        // Seeds the taken name under another user's id, so only the second test's name clashes.
        FirebaseDatabase.getInstance().getReference("userteams").push().setValue(new UserTeam("user2", "Try Hards", false, null));
        // The saved team is read back below under this user's id.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user1", null));
        activity = Robolectric.buildActivity(ActivityTeamName.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // A free name is saved under userteams and in the prefs, and the intro opens.
    @Test
    public void freeNameIsSavedAndIntroOpens() {
        enter("Rugby Rats");

        assertEquals(ActivityIntro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Rugby Rats", PreferenceManager.getDefaultSharedPreferences(activity).getString("prefs_user_team_name", null));
        // Reads the stored team back through the activity's own teamRepository for user1. The main
        // looper is idled before values() is checked, so anything delivered there has arrived.
        TestObserver<Object> stored = Observable.create(new ActionCallback(3, activity.teamRepository, "user1")).test();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rugby Rats", ((UserTeam) stored.values().get(0)).getTeamName());
    }

    // A name another user holds is refused with the duplicate dialog.
    @Test
    public void takenNameIsRefused() {
        enter("Try Hards");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The refused name must leave the duplicate_username text in the dialog's message view and
        // no started activity behind it.
        assertEquals(activity.getString(R.string.duplicate_username), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void enter(String name) {
        ((EditText) activity.findViewById(R.id.activity_team_name_name)).setText(name);
        activity.findViewById(R.id.activity_team_name_next).performClick();
        // Runs whatever the click posted to the main looper, so the dialog or the next screen is
        // in place before the caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
