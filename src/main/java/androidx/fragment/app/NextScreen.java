/*
 * Maps the UserTeam that the lookup emits to the next screen's Intent, and caches a found team
 * name so later sign-ins skip the lookup.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.activities.ActivityTeamName;
import com.talvavan.rugbylib.pojos.UserTeam;

import io.reactivex.rxjava3.functions.Function;

/**
 * The screen after sign-in for the team the lookup found: a found team's name is stored under the key and the
 * main screen follows; a user without a team names one first.
 */
public final class NextScreen implements Function {
    public final Activity activity;
    public final String key;

    public NextScreen(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Object apply(Object found) {
        // The cast assumes the upstream emits UserTeam values; anything else throws
        // ClassCastException.
        UserTeam team = (UserTeam) found;
        // A null fbKey means no team was found, and the name is then never read.
        if (team.getFbKey() == null) {
            return new Intent(this.activity, ActivityTeamName.class);
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // AccountLoader's next check already sees the name.
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString(this.key, team.getTeamName()).apply();
        return new Intent(this.activity, MainActivity.class);
    }
}
