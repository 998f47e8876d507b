/*
 * Runs a stored cleanup Action at most once by atomically swapping it for a shared sentinel, so
 * among concurrent dispose calls only the one whose getAndSet returns the real action runs it.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * Holds an action that is run at most once, when this disposable is disposed.
 */
public final class AtomicDisposable implements Disposable {

    /**
     * Because the sentinel is the shared empty action, constructing with that same action makes
     * the instance report disposed from the start.
     */
    public static final Action DISPOSED = Functions.EMPTY_ACTION;
    public final AtomicReference resource;

    public AtomicDisposable() {
        this.resource = new AtomicReference();
    }

    public AtomicDisposable(Action action) {
        this.resource = new AtomicReference(action);
    }

    @Override
    public final boolean isDisposed() {
        return resource.get() == DISPOSED;
    }

    @Override
    public final void dispose() {
        // The plain read skips the write when already disposed. A null action from the no-arg
        // constructor is simply replaced.
        Action current = (Action) resource.get();
        Action disposed = DISPOSED;
        if (current != disposed) {
            Action old = (Action) resource.getAndSet(disposed);
            if (old != null && old != disposed) {
                try {
                    old.run();
                } catch (Throwable e) {
                    // Errors propagate as they are, and checked exceptions come back wrapped as
                    // unchecked.
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
        }
    }
}
