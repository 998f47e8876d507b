package app.tormeto;

import kotlin.jvm.internal.Intrinsics;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Attaches a PageListener over the whole node and removes it when the emitter is disposed. reverse
 * is always true, and limit and offset pass through to PageListener unchanged.
 */
public final class ListenerAttacher implements ObservableOnSubscribe {
    public final RefHolder repo;
    public final int limit;
    public final int offset;
    public final boolean reverse;

    public ListenerAttacher(RefHolder repository, int limit, int offset) {
        this.repo = repository;
        this.limit = limit;
        this.offset = offset;
        this.reverse = true;
    }

    @Override
    public final void subscribe(ObservableEmitter obj) {
        ObservableEmitter emitter = obj;
        RefHolder repository = this.repo;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        int offset = this.offset;
        boolean reverse = this.reverse;
        int limit = this.limit;
        PageListener pageListener = new PageListener(limit, offset, reverse, emitter);
        repository.ref.addValueEventListener(pageListener);
        // Kind 4 is the only remover branch that casts to PageListener. Any other kind throws
        // ClassCastException on disposal.
        ListenerRemover listenerRemover = new ListenerRemover(repository, pageListener, 4);
        AtomicDisposable atomicDisposable = new AtomicDisposable(listenerRemover);
        emitter.setDisposable(atomicDisposable);
    }
}
