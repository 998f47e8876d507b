package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import actions.Action;
import actions.IndexedAction;
import disposables.Disposable;

/**
 * Holds an action that is run at most once, when this disposable is disposed.
 */
public final class AtomicDisposable implements Disposable {

    /**
     * Marker stored in place of the action once disposal has started; it is never run.
     */
    public static final IndexedAction DISPOSED = new IndexedAction(1);
    public final AtomicReference resource;

    public AtomicDisposable() {
        this.resource = new AtomicReference();
    }

    public AtomicDisposable(Action d) {
        this.resource = new AtomicReference(d);
    }

    @Override
    public final boolean isDisposed() {
        return resource.get() == DISPOSED;
    }

    @Override
    public final void dispose() {
        Action current = (Action) resource.get();
        IndexedAction disposed = DISPOSED;
        if (current != disposed) {
            // Only the caller whose swap replaces the action receives it, so the action runs at
            // most once across racing threads.
            Action old = (Action) resource.getAndSet(disposed);
            // A null means no action was held; the marker means another caller already won.
            if (old != null && old != disposed) {
                old.call();
            }
        }
    }
}
