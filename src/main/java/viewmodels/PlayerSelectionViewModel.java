package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.tormeto.RefHolder;

/**
 * The player picker's data: the players of the two teams that reach the subject are handed to playerPoints.
 */
public final class PlayerSelectionViewModel extends ViewModel {
    public final RefHolder refHolder = new RefHolder(FirebaseDatabase.getInstance(), 2);
    public final MutableLiveData<ArrayList> playerPoints = new MutableLiveData<>();
    public final PublishSubject<ArrayList> subject = PublishSubject.create();
    public final Disposable feed = subject.subscribe(playerPoints::setValue);
    public Disposable subscription;

    @Override
    protected void onCleared() {
        this.feed.dispose();
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
