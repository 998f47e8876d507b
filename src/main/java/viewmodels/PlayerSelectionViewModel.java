/*
 * Subscribes to the subject inherited from PlayersFeed as soon as it is built, and publishes each
 * list it emits, unchanged, through playerPoints. The feed subscription and any subscription
 * stored later are both disposed when the view model is cleared.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.league.PlayersFeed;
import app.tormeto.RefHolder;

/**
 * The player picker's data: the players of the two teams that reach the subject are handed to playerPoints.
 */
public final class PlayerSelectionViewModel extends PlayersFeed implements Consumer {
    public final RefHolder refHolder = new RefHolder(FirebaseDatabase.getInstance(), 2);
    public final MutableLiveData<ArrayList> playerPoints = new MutableLiveData<>();
    public final Disposable feed = subject.subscribe(this);
    public Disposable subscription;

    @Override
    public final void accept(Object players) {
        // The list is published as the same object, with no copy and no sorting.
        this.playerPoints.setValue((ArrayList) players);
    }

    @Override
    protected void onCleared() {
        this.feed.dispose();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
