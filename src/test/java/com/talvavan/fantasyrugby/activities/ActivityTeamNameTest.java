package com.talvavan.fantasyrugby.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talvavan.fantasyrugby.R;
import com.talvavan.rugbylib.pojos.UserTeam;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityTeamNameTest {
    private ActivityTeamName activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseDatabase.getInstance().getReference("userteams").push().setValue(new UserTeam("user2", "Try Hards", false, null));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user1", null));
        activity = Robolectric.buildActivity(ActivityTeamName.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // J5: a free name is saved under userteams and in the prefs, and the intro opens.
    @Test
    public void freeNameIsSavedAndIntroOpens() {
        enter("Rugby Rats");

        assertEquals(ActivityIntro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Rugby Rats", PreferenceManager.getDefaultSharedPreferences(activity).getString("prefs_user_team_name", null));
        List<UserTeam> teams = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("userteams").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    teams.add(child.getValue(UserTeam.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(teams.contains(new UserTeam("user1", "Rugby Rats", false, null)));
    }

    // An empty name is refused with its message; a name another user holds with the duplicate dialog.
    @Test
    public void emptyOrTakenNameIsRefused() {
        enter("  ");
        assertEquals(activity.getString(R.string.team_name_empty), ShadowToast.getTextOfLatestToast());

        enter("Try Hards");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.duplicate_username), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void enter(String name) {
        ((EditText) activity.findViewById(R.id.activity_team_name_name)).setText(name);
        activity.findViewById(R.id.activity_team_name_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
