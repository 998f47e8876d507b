/*
 * Tests LoginActivity's three ways out. The Google button starts the account picker, whose result
 * is fed straight to onActivityResult; a cancelled result shows the fail toast; and the guest
 * button signs in anonymously. Firebase sign-in is cleared and the database wiped before each
 * test, and Rx io work runs on the test thread.
 */
package com.talvavan.fantasyrugby.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference("").removeValue();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // The Google button asks for an account; the picker's result (the account as play-services-auth
    // parcels it) signs in to Firebase with its ID token and leads on.
    @Test
    public void googleSignInLeadsOn() {
        // the SignInButton hands the tap of its inner button on
        ((ViewGroup) login.findViewById(R.id.google_sign_in_button)).getChildAt(0).performClick();
        // The picker must be started for a result with request code 9001, the code the result
        // below is delivered with.
        assertEquals(9001, shadowOf(login).getNextStartedActivityForResult().requestCode);

        Parcel parcel = Parcel.obtain();
        // Writes the account field by field as its CREATOR reads it: an int field, then two string
        // fields. The second string, user1, is the uid the sign-in is expected to produce.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, "1001", false);
        SafeParcelWriter.writeString(parcel, 3, "user1", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds the parcel so createFromParcel reads from the object header just written.
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        // Called directly instead of finishing a real picker. The main looper is then idled so the
        // Firebase sign-in and the next screen complete before the checks.
        login.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("user1", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(ActivityTeamName.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen must finish once team naming is started.
        assertTrue(login.isFinishing());
    }

    // A cancelled picker shows the fail path and signs nobody in.
    @Test
    public void cancelledGoogleSignInFails() {
        // The result carries only a CANCELED status and no account.
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.CANCELED));
        login.onActivityResult(9001, Activity.RESULT_CANCELED, cancelled);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fail", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // "proceed as guest" signs in anonymously and goes to the main screen.
    @Test
    public void guestSignInLeadsToMain() {
        // The guest path needs no Google account; the anonymous user must be current once the
        // looper is idle.
        login.findViewById(R.id.proceed_as_guest).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals("com.talvavan.fantasyrugby.MainActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
