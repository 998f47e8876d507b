package app.tormeto;

import kotlin.jvm.internal.Intrinsics;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Attaches a GamePlayersListener over the whole players node and removes it when the emitter is
 * disposed. activeOnly is always true, so inactive players are left out.
 */
public final class ListenerAttacher implements ObservableOnSubscribe {
    public final RefHolder repo;
    public final int homeTeamId;
    public final int awayTeamId;
    public final boolean activeOnly;

    public ListenerAttacher(RefHolder repository, int homeTeamId, int awayTeamId) {
        this.repo = repository;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.activeOnly = true;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RefHolder repository = this.repo;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        GamePlayersListener playersListener = new GamePlayersListener(this.homeTeamId, this.awayTeamId, this.activeOnly, emitter);
        repository.ref.addValueEventListener(playersListener);
        // Kind 4 is the only remover branch that casts to GamePlayersListener. Any other kind throws
        // ClassCastException on disposal.
        emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository, playersListener, 4)));
    }
}
