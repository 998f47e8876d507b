/*
 * Checks the league lookup Observable built from ActionCallback kind 0. For a user with an entry,
 * it emits that entry carrying its database key. For a user without one, it emits a LeagueUser
 * with a null key instead of an error. Both lookups are subscribed before the main looper is
 * idled, so both answer against the single seeded entry.
 */
package app.tormeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.pojos.LeagueUser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapshotListenerTest {
    // The league lookup (ActionCallback kind 0, SnapshotListener kind 2) decides in DispatchCallback kind 6
    // whether the user's league entry is replaced under its key or pushed as new; with no entry it must still
    // emit (RxJava 3 refuses null).
    @Test
    public void leagueLookupGivesTheFoundKeyOrAKeylessUser() {
        RefHolder league = new RefHolder(FirebaseDatabase.getInstance(), 1);
        league.ref.child("key1").setValue(new LeagueUser("uid1", "Lions", 12));
        TestObserver<Object> found = lookup(league, "uid1");
        TestObserver<Object> missing = lookup(league, "uid2");
        // Idling delivers the pending database callbacks to both subscribed lookups at once.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("key1", ((LeagueUser) found.values().get(0)).getFbKey());
        missing.assertNoErrors();
        assertNull(((LeagueUser) missing.values().get(0)).getFbKey());
        // Disposing both observers and removing key1 keeps the seeded entry and its listeners from
        // reaching other tests in the same process.
        found.dispose();
        missing.dispose();
        league.ref.child("key1").removeValue();
    }

    private static TestObserver<Object> lookup(RefHolder league, String uid) {
        // test() subscribes at once and records every emitted value and error for the assertions.
        return Observable.create(new ActionCallback(0, league, uid)).test();
    }
}
