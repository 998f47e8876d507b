package app.tormeto;

import kotlin.jvm.internal.Intrinsics;
import app.dbvalues.Direction;
import app.dbvalues.TimeRange;
import app.disposables.AtomicDisposable;
import app.query.Observable;
import app.reactive.Emitter;
import app.reactive.ResultListener;

/**
 * Runs one of two "date"-ordered queries on the repository's node and detaches the listener when
 * the emitter is disposed.
 */
public final class TimestampWriter implements ResultListener {
    // Selects which of the two "date" queries this instance runs.
    public final int kind;
    public final RefHolder repo;

    public TimestampWriter(RefHolder repository, int i) {
        this.kind = i;
        this.repo = repository;
    }

    @Override
    public final void subscribe(Object obj) {
        RefHolder repository = this.repo;
        // Kind 0 reads from the current time onward and keeps query order; any other kind reads
        // from 0 up to now, which SnapshotListener kind 1 then reverses.
        switch (this.kind) {
            case 0:
                Emitter emitter = (Emitter) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 0);
                Observable query = repository.ref.orderBy("date");
                // The boundary is taken at subscribe time, so each subscription gets its own
                // cut-off.
                double now = System.currentTimeMillis();
                query.range(new TimeRange(now, Direction.NEXT)).addListener(snapshotListener);
                // Remover kind 1 here and 0 below both detach a SnapshotListener from a RefHolder.
                ListenerRemover listenerRemover = new ListenerRemover(repository, snapshotListener, 1);
                AtomicDisposable atomicDisposable = new AtomicDisposable(listenerRemover);
                emitter.disposables.add(atomicDisposable);
                return;
            default:
                Emitter emitter2 = (Emitter) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                SnapshotListener snapshotListener2 = new SnapshotListener(emitter2, 1);
                Observable query2 = repository.ref.orderBy("date").range(new TimeRange(0.0d, Direction.NEXT));
                double now2 = System.currentTimeMillis();
                query2.until(new TimeRange(now2, Direction.NEXT)).addListener(snapshotListener2);
                ListenerRemover listenerRemover2 = new ListenerRemover(repository, snapshotListener2, 0);
                AtomicDisposable atomicDisposable2 = new AtomicDisposable(listenerRemover2);
                emitter2.disposables.add(atomicDisposable2);
                return;
        }
    }
}
