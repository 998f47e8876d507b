/*
 * An Observable source over one user's picks, built on an equality query on userId against the
 * repository ref. Kind 0 hands snapshots to a SnapshotListener of kind 6. Any other kind hands
 * them to a QueryListener of kind 1, which deletes them and completes. Either way, the listener's
 * removal becomes the emitter's disposable.
 */
package app.tormeto;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Reads a user's picks from the user player positions repository, once, and detaches when the
 * emitter is disposed. Kind 0 emits them as a list; kind 1 removes them all and emits TRUE.
 */
public final class UppSource implements ObservableOnSubscribe {
    public final BaseRepository source;
    public final String userId;
    public final int kind;

    public UppSource(BaseRepository source, String userId, int kind) {
        this.source = source;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 6);
                this.source.ref.orderByChild("userId").equalTo(this.userId).addValueEventListener(snapshotListener);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(this.source, snapshotListener, 7)));
                return;
            default:
                // QueryListener's kind 1 path never reads the null game key or the station 0.
                QueryListener queryListener = new QueryListener(emitter, 1, null, 0);
                this.source.ref.orderByChild("userId").equalTo(this.userId).addValueEventListener(queryListener);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(this.source, queryListener, 9)));
                return;
        }
    }
}
