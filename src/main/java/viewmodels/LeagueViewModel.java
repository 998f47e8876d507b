/*
 * Subscribes to the subject inherited from LeagueFeed as soon as it is built. Each list of league
 * users is marked for the signed-in user, sorted with RankComparator and published through
 * rankedUsers. That subscription, and any later one stored in subscription, are disposed when the
 * view model is cleared.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.pojos.LeagueUser;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.league.LeagueFeed;
import app.sorting.RankComparator;
import app.tormeto.RefHolder;

/**
 * The league ranking's data: the league users that reach the subject are ranked by score, the signed-in user's
 * own entry marked, and handed to rankedUsers.
 */
public final class LeagueViewModel extends LeagueFeed implements Consumer {
    public final RefHolder leaguesData = new RefHolder(FirebaseDatabase.getInstance(), 1);
    public final MutableLiveData<ArrayList<LeagueUser>> rankedUsers = new MutableLiveData<>();
    /**
     * Field initialisers run after the LeagueFeed constructor, so subject already exists to
     * subscribe to.
     */
    public final Disposable ranking = subject.subscribe(this);
    public Disposable subscription;

    @Override
    public final void accept(Object leagueUsers) {
        ArrayList<LeagueUser> users = (ArrayList<LeagueUser>) leagueUsers;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        for (LeagueUser leagueUser : users) {
            // Every user's mark is reset on each emission, so a mark from an earlier list never
            // lingers. With no one signed in, nobody is marked.
            leagueUser.setMe(user != null && user.getUid().equals(leagueUser.getLeagueUserId()));
        }
        // The sort works in place, so the list published is the same object the subject emitted.
        Collections.sort(users, new RankComparator());
        this.rankedUsers.setValue(users);
    }

    @Override
    protected void onCleared() {
        this.ranking.dispose();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
