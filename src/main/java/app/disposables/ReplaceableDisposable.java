/*
 * Keeps one current Disposable in a SequentialDisposable and swaps it with a compare-and-set retry
 * loop. Mode 0 only swaps, so the caller still owns the old disposable, while any other mode also
 * disposes the one it replaced. After dispose, the slot holds the DISPOSED sentinel, and every
 * later replace disposes its argument instead of storing it.
 */
package app.disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

/**
 * Holds a replaceable disposable. In mode 1 the replaced disposable is disposed; in other modes it is only swapped out.
 */
public final class ReplaceableDisposable implements Disposable {

    public final SequentialDisposable delegate;
    public final int mode;

    public ReplaceableDisposable(int mode) {
        this.mode = mode;
        // Both branches build the same empty SequentialDisposable, so mode changes behaviour only
        // in replace.
        switch (mode) {
            default:
            case 0: delegate = new SequentialDisposable();
            break;
            case 1: delegate = new SequentialDisposable();
            break;
        }
    }

    /**
     * Sets the next disposable. If this holder is already disposed, the next one is disposed at once.
     *
     * @param next the next disposable.
     */
    public void replace(Disposable next) {

        // Modes other than 0 fall through to replace1, so they dispose the replaced value just
        // like mode 1.
        switch (mode) {
            case 0:replace0(next);break;
            default:
            case 1:replace1(next);break;
        }

    }

    private void replace0(Disposable next) {
        if (next == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // The loop retries until the CAS wins against a concurrent replace or dispose. Rechecking
        // for the sentinel on each pass means next is never stored after disposal.
        for (; ; ) {
            Disposable current = (Disposable) delegate.get();
            if (current == DisposableHelper.DISPOSED) {
                next.dispose();
                return;
            }
            if (delegate.compareAndSet(current, next)) {
                return;
            }
        }
    }

    private void replace1(Disposable next) {
        if (next == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        for (; ; ) {
            Disposable current = (Disposable) delegate.get();
            if (current == DisposableHelper.DISPOSED) {
                next.dispose();
                return;
            }
            // The old value is disposed only after a successful swap, so exactly one caller
            // disposes it. A null means nothing was set yet.
            if (delegate.compareAndSet(current, next)) {
                if (current != null) {
                    current.dispose();
                }
                return;
            }
        }

    }

    @Override
    public final boolean isDisposed() {
        switch (mode){
            case 0: return delegate.isDisposed();
            default:
            case 1: return delegate.isDisposed();
        }

    }

    @Override
    public final void dispose() {
        // Disposing the delegate stores the sentinel and disposes whatever it held, whatever the
        // mode.
        switch (mode){
            case 0: delegate.dispose();break;
            default:
            case 1: delegate.dispose();break;
        }

    }
}
