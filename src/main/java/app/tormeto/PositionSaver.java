/*
 * An Observable source that attaches a QueryListener of kind 0 to all picks of one user and makes
 * the listener's removal the emitter's disposable. QueryListener does the matching on game key and
 * station, and it completes after its one emission.
 */
package app.tormeto;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Looks up the user's pick for one game and station before a new pick is saved (DispatchCallback
 * kind 7 then replaces it or adds one): emits the stored pick, or one without an uppKey.
 */
public final class PositionSaver implements ObservableOnSubscribe {
    public final BaseRepository source;
    public final String userId;
    public final String gameKey;
    public final int station;

    public PositionSaver(BaseRepository source, String userId, String gameKey, int station) {
        this.source = source;
        this.userId = userId;
        this.gameKey = gameKey;
        this.station = station;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        QueryListener queryListener = new QueryListener(emitter, 0, this.gameKey, this.station);
        // Filtering by game and station is left to the listener, because a Firebase query can
        // order by only one child.
        this.source.ref.orderByChild("userId").equalTo(this.userId).addValueEventListener(queryListener);
        emitter.setDisposable(new AtomicDisposable(new ListenerRemover(this.source, queryListener, 9)));
    }
}
