package viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.pojos.LeagueUser;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.disposables.Disposable;

import app.league.LeagueFragment;
import app.tormeto.RefHolder;

/**
 * The league ranking's data: the league users that reach the subject are ranked by score, the signed-in user's
 * own entry marked, and handed to allGames.
 */
public final class GamesViewModel extends LeagueFragment {
    public final RefHolder gamesData = new RefHolder(FirebaseDatabase.getInstance(), 1);
    public final MutableLiveData<ArrayList<LeagueUser>> allGames = new MutableLiveData<>();
    public final Disposable ranking = subject.subscribe(users -> rank((ArrayList<LeagueUser>) users));
    public Disposable subscription;

    private void rank(ArrayList<LeagueUser> users) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        for (LeagueUser leagueUser : users) {
            leagueUser.setMe(user != null && user.getUid().equals(leagueUser.getLeagueUserId()));
        }
        Collections.sort(users, (a, b) -> Integer.compare(b.getScore(), a.getScore()));
        this.allGames.setValue(users);
    }

    @Override
    protected void onCleared() {
        this.ranking.dispose();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
