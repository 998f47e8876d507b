/*
 * A Play services task completion listener that turns the outcome of a write into a Boolean
 * emission on an Observable. A failure is logged through Logger instead of being signalled
 * downstream as an error.
 */
package app.tormeto;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.ObservableEmitter;

import logging.Logger;

/**
 * Reports a pick write on the emitter: TRUE when it succeeded, FALSE when it failed, never an
 * error. Kind 0 follows a replaced pick (UserSaveCallback), 1 a new one (ActionCallback); both
 * report alike.
 */
public final class RepoCallback implements OnCompleteListener {
    public final int kind;
    public final BaseRepository repository;
    public final ObservableEmitter emitter;

    public RepoCallback(BaseRepository repository, ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Logger.error(task.getException());
        }
        // Emits without completing, so the subscriber's stream stays open after the result.
        this.emitter.onNext(task.isSuccessful());
    }
}
