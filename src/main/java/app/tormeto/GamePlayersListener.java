/*
 * A live Firebase listener that feeds an Observable. Each snapshot of the players node is filtered
 * to the two teams and pushed as a whole new list, and a cancelled read becomes onError on the
 * same emitter. It never completes the emitter, so the stream lasts until the subscriber disposes
 * it.
 */
package app.tormeto;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.talvavan.rugbylib.pojos.Player;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Turns the players node into the list of players of a game's two teams, on every change. With
 * activeOnly, players marked inactive are left out.
 */
public final class GamePlayersListener implements ValueEventListener {
    public final int homeTeamId;
    public final int awayTeamId;
    public final boolean activeOnly;
    public final ObservableEmitter emitter;

    public GamePlayersListener(int homeTeamId, int awayTeamId, boolean activeOnly, ObservableEmitter emitter) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.activeOnly = activeOnly;
        this.emitter = emitter;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A fresh list on every change, so each emission replaces the previous one and never adds
        // to it.
        ArrayList list = new ArrayList();
        for (DataSnapshot child : snapshot.getChildren()) {
            Player player = child.getValue(Player.class);
            // A child that fails to map to a Player, or has no team id, is skipped and never
            // matched.
            Integer teamId = player != null ? player.getTeamId() : null;
            // Example: with teams 4 and 9 and activeOnly false, an inactive team-9 player is kept.
            // With activeOnly true, the same player is dropped.
            if (teamId != null && (teamId == this.homeTeamId || teamId == this.awayTeamId)
                    && (player.getActive() || !this.activeOnly)) {
                // Copies the node key into the player, so each emitted player carries its database
                // key.
                player.setKey(child.getKey());
                list.add(player);
            }
        }
        this.emitter.onNext(list);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Errors go only to a live emitter; after disposal the cancellation is dropped.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(databaseError.toException());
        }
    }
}
