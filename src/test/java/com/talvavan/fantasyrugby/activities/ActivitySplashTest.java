/*
 * Checks where ActivitySplash leads. With nobody signed in it opens the login screen after a 2 s
 * wait; a user with a stored team goes to the main screen; a user without one goes to team naming.
 * Rx io work is moved onto the calling thread, so the main looper alone decides the timing.
 */
package com.talvavan.fantasyrugby.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.rugbylib.pojos.UserTeam;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    @Before
    public void setUp() {
        // With the io scheduler swapped for trampoline, io work runs at once on the test thread.
        // tearDown resets the hooks so later tests get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference("").removeValue();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // Nobody signed in: the splash stays 2 s, then opens the login screen.
    @Test
    public void withoutUserLoginOpensAfterTwoSeconds() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // 1900 ms is short of the 2 s delay, so nothing has started yet. The extra 200 ms brings
        // the clock to 2100 ms, and the login screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // A signed-in user whose team is found remotely goes to the main screen (and the name is stored);
    // one without a team names it first.
    @Test
    public void signedInUserGoesToMainOrTeamName() {
        FirebaseDatabase.getInstance().getReference("userteams").push().setValue(new UserTeam("user1", "Rugby Rats", false, null));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user1", null));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("Rugby Rats", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("prefs_user_team_name", null));

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("user2", null));
        // Clearing the prefs leaves user2 with no stored team name, so the routing rests on the
        // remote lookup alone.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        assertEquals(ActivityTeamName.class.getName(), next().getComponent().getClassName());
    }

    private static Intent next() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // idle() runs only tasks already due and does not move the clock, so both signed-in routes
        // must be taken without the 2 s wait.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }
}
