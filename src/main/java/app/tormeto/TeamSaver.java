/*
 * Produces the Observables for saving a user team, either deferred through get() or created
 * directly around this instance. Kind 0 attaches a SnapshotListener of kind 7 to an equality query
 * on teamName and registers a UserListenerRemover for disposal. Kind 1 pushes the team's map and
 * leaves the reporting to DispatchCallback.
 */
package app.tormeto;

import com.talvavan.rugbylib.pojos.UserTeam;

import app.database.DispatchCallback;
import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * The team name steps, each a fresh Observable per subscription. Kind 0 emits whether another
 * team already has the user team's name (and completes); kind 1 stores the user team under a new
 * key and emits TRUE, or FALSE when the write fails.
 */
public final class TeamSaver implements Supplier, ObservableOnSubscribe {
    public final TeamRepository repository;
    public final UserTeam userTeam;
    public final int kind;

    public TeamSaver(TeamRepository repository, UserTeam userTeam, int kind) {
        this.repository = repository;
        this.userTeam = userTeam;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Each get() call wraps the same instance, but every subscription runs subscribe again, so
        // each one gets its own listener or push.
        return Observable.create(this);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 7);
                this.repository.ref.orderByChild("teamName").equalTo(this.userTeam.getTeamName()).addValueEventListener(snapshotListener);
                emitter.setDisposable(new AtomicDisposable(new UserListenerRemover(this.repository, snapshotListener, 0)));
                return;
            default:
                // push() generates a new unique key, so saving twice creates two entries and never
                // overwrites one.
                this.repository.ref.push().setValue(this.userTeam.toMap()).addOnCompleteListener(new DispatchCallback(0, this.repository, emitter));
                return;
        }
    }
}
