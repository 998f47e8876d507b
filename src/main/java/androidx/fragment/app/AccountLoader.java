/*
 * Turns a sign-in into the Intent of the next screen, emitted as an Observable. Local checks can
 * answer at once; otherwise a remote team lookup runs and NextScreen maps its result, storing a
 * found team name on the way.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;

import io.reactivex.rxjava3.core.Observable;

import app.tormeto.ActionCallback;
import app.tormeto.TeamRepository;

/**
 * Finds the screen that follows a sign-in: a guest, or a user whose team name is stored or found among the
 * remote user teams, goes on to the main screen; a user without a team names one first.
 */
public final class AccountLoader {
    public final int kind;

    public AccountLoader(int kind) {
        this.kind = kind;
    }

    public final Observable load(Activity activity, FirebaseUser user) {
        String key = activity.getString(R.string.prefs_user_team_name);
        // Both checks are local, so these users get a single Intent without any database read.
        if (user.isAnonymous() || !PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "").isEmpty()) {
            return Observable.just(new Intent(activity, MainActivity.class));
        }
        TeamRepository teams = new TeamRepository(FirebaseDatabase.getInstance());
        // The lookup is cold: nothing is read from the database until the returned Observable is
        // subscribed.
        return Observable.create(new ActionCallback(3, teams, user.getUid())).map(new NextScreen(activity, key));
    }
}
