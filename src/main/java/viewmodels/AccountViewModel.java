package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.FirebaseDatabase;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.tormeto.BaseRepository;
import app.tormeto.UppSource;
import errors.ErrorLogger;

/**
 * The team selection's data: the user's saved picks for one game.
 */
public final class AccountViewModel extends ViewModel {
    public final BaseRepository dataUpps = new BaseRepository(FirebaseDatabase.getInstance(), 1);
    public final MutableLiveData<ArrayList<UserPlayerPosition>> positions = new MutableLiveData<>();
    public Disposable subscription;

    public final void loadForUser(String uid, Object gameKey) {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.subscription = Observable.create(new UppSource(this.dataUpps, uid, 0))
                .map(all -> {
                    ArrayList<UserPlayerPosition> game = new ArrayList<>();
                    for (UserPlayerPosition position : (ArrayList<UserPlayerPosition>) all) {
                        if (gameKey.equals(position.getGameKey())) {
                            game.add(position);
                        }
                    }
                    return game;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(game -> this.positions.setValue((ArrayList<UserPlayerPosition>) game), new ErrorLogger(5));
    }

    @Override
    protected void onCleared() {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
