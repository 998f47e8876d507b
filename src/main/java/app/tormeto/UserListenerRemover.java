/*
 * An Rx Action that TeamSaver pairs with the listener it has just attached, so that disposal
 * undoes that one registration.
 */
package app.tormeto;

import io.reactivex.rxjava3.functions.Action;

/**
 * Detaches a SnapshotListener from a TeamRepository's node when the wrapping disposable is
 * disposed; the TeamRepository counterpart of ListenerRemover.
 */
public final class UserListenerRemover implements Action {
    public final int kind;
    public final TeamRepository repository;
    public final SnapshotListener listener;

    public UserListenerRemover(TeamRepository repository, SnapshotListener listener, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The listener and the ref are the ones TeamSaver passed in when it attached the listener.
        this.repository.ref.removeEventListener(this.listener);
    }
}
