/*
 * A one-shot Firebase value listener that turns a snapshot of a user's picks into one emission
 * followed by completion. The caller attaches it to a query on userId, and kind decides whether
 * the snapshot is searched or wiped. Cancellation errors reach only an emitter that is still live.
 */
package app.tormeto;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Reads a user's picks once and completes. Kind 0 emits the pick stored for the game and station,
 * or a pick without an uppKey when there is none; kind 1 removes every pick and emits TRUE.
 */
public final class QueryListener implements ValueEventListener {
    public final ObservableEmitter emitter;
    public final int kind;
    public final String gameKey;
    public final int station;

    public QueryListener(ObservableEmitter emitter, int kind, String gameKey, int station) {
        this.emitter = emitter;
        this.kind = kind;
        this.gameKey = gameKey;
        this.station = station;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.kind) {
            case 0:
                // The empty pick is the default, so the emitter always gets a value; callers tell
                // the outcome by whether uppKey is set.
                UserPlayerPosition found = new UserPlayerPosition();
                for (DataSnapshot child : snapshot.getChildren()) {
                    UserPlayerPosition position = child.getValue(UserPlayerPosition.class);
                    if (position != null && this.gameKey.equals(position.getGameKey())
                            && Integer.valueOf(this.station).equals(position.getStationNumber())) {
                        position.setUppKey(child.getKey());
                        found = position;
                        // The first matching child wins; later duplicates for the same game and
                        // station are ignored.
                        break;
                    }
                }
                this.emitter.onNext(found);
                // After completion the emitter accepts nothing more, so later snapshots produce no
                // further values.
                this.emitter.onComplete();
                return;
            default:
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Each removeValue is issued without waiting for it, so TRUE reports that the
                    // removals were requested, not that they finished.
                    child.getRef().removeValue();
                }
                this.emitter.onNext(Boolean.TRUE);
                this.emitter.onComplete();
                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(databaseError.toException());
        }
    }
}
