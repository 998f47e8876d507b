/*
 * Loads a user's saved picks on a background thread, keeps those of one game through GamePicks,
 * and publishes them on the main thread through positions. The view model is its own success
 * consumer. It holds one live subscription, which each load replaces and which is disposed when
 * the view model is cleared.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.tormeto.BaseRepository;
import app.tormeto.UppSource;
import errors.ErrorLogger;

/**
 * The team selection's data: the user's saved picks for one game.
 */
public final class AccountViewModel extends ViewModel implements Consumer {
    public final BaseRepository dataUpps = new BaseRepository(FirebaseDatabase.getInstance(), 1);
    public final MutableLiveData<ArrayList<UserPlayerPosition>> positions = new MutableLiveData<>();
    public Disposable subscription;

    public final void loadForUser(String uid, Object gameKey) {
        if (this.subscription != null) {
            // Dropping the earlier load keeps results for a previous user or game from overwriting
            // newer ones.
            this.subscription.dispose();
        }
        // LiveData's setValue may only be called on the main thread, so results are observed
        // there. Failures go to ErrorLogger instead of accept.
        this.subscription = Observable.create(new UppSource(this.dataUpps, uid, 0))
                .map(new GamePicks(gameKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this, new ErrorLogger(5));
    }

    @Override
    public final void accept(Object picks) {
        this.positions.setValue((ArrayList<UserPlayerPosition>) picks);
    }

    @Override
    protected void onCleared() {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
