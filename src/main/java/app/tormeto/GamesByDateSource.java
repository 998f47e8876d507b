/*
 * Builds an Observable source over the repository's entries ordered by the child "date". Each
 * subscription attaches a SnapshotListener to a time-bounded query and registers a ListenerRemover
 * as the emitter's disposable, so disposing the subscription detaches it. Emissions and their
 * order come from SnapshotListener, whose kind is chosen to match the query.
 */
package app.tormeto;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.Query;
import app.disposables.AtomicDisposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Runs one of two "date"-ordered queries on the repository's node and detaches the listener when
 * the emitter is disposed.
 */
public final class GamesByDateSource implements ObservableOnSubscribe {
    // Selects which of the two "date" queries this instance runs.
    public final int kind;
    public final RefHolder repo;

    public GamesByDateSource(RefHolder repository, int kind) {
        this.kind = kind;
        this.repo = repository;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RefHolder repository = this.repo;
        // Kind 0 reads from the current time onward and keeps query order; any other kind reads
        // from 0 up to now, which SnapshotListener kind 1 then reverses.
        switch (this.kind) {
            case 0:
                // Only asserts that the captured repository is non-null; a null RefHolder throws
                // here, before any listener is attached.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 0);
                Query query = repository.ref.orderByChild("date");
                // The boundary is taken at subscribe time, so each subscription gets its own
                // cut-off.
                double now = System.currentTimeMillis();
                // startAt is inclusive: an entry whose date value equals now is kept, and the
                // comparison uses the date child's numeric value.
                query.startAt(now).addValueEventListener(snapshotListener);
                // Remover kind 1 here and 0 below both detach a SnapshotListener from a RefHolder.
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository, snapshotListener, 1)));
                return;
            default:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                SnapshotListener snapshotListener2 = new SnapshotListener(emitter, 1);
                // startAt(0.0) and endAt(now) are both inclusive, so an entry dated exactly at now
                // can appear in the results of both kinds.
                Query query2 = repository.ref.orderByChild("date").startAt(0.0d);
                double now2 = System.currentTimeMillis();
                query2.endAt(now2).addValueEventListener(snapshotListener2);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository, snapshotListener2, 0)));
                return;
        }
    }
}
