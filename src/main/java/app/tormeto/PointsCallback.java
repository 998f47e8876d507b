/*
 * Either starts a live listener over a whole node or, for any other kind, hands the emitter to
 * PointsRepository.runDeleteAll. Kinds 0 and 1 attach an unfiltered SnapshotListener. They set a
 * ListenerRemover of matching types as the disposable, so values keep arriving on every change
 * until disposal.
 */
package app.tormeto;

import com.talvavan.rugbylib.db.PointsRepository;

import kotlin.jvm.internal.Intrinsics;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class PointsCallback implements ObservableOnSubscribe {
    // Selects which owner is listened to or cleared.
    public final int kind;
    public final Object owner;

    public PointsCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                RefHolder repository = (RefHolder) owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // Kind 3 emits every child as a LeagueUser list on each change.
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 3);
                repository.ref.addValueEventListener(snapshotListener);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository, snapshotListener, 3)));
                return;
            case 1:
                BaseRepository scoresRepository = (BaseRepository) owner;
                Intrinsics.checkNotNullParameter(scoresRepository, "this$0");
                // Kind 5 emits scores in node order without sorting. Remover kind 6 matches a
                // SnapshotListener on a BaseRepository.
                SnapshotListener scoresListener = new SnapshotListener(emitter, 5);
                scoresRepository.ref.addValueEventListener(scoresListener);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(scoresRepository, scoresListener, 6)));
                return;
            default:
                PointsRepository.runDeleteAll((PointsRepository) owner, emitter);
                return;
        }
    }
}
