/*
 * Wraps a single Firebase reference that the sources and listener removers built on it query
 * through and detach listeners from.
 */
package app.tormeto;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Holds one database node reference, fixed at construction: the remote scores or the remote user
 * player positions (the picks).
 */
public final class BaseRepository {
    public final DatabaseReference ref;
    public final String tag = "BaseRepository";

    // The int picks the node: 1 for user player positions, anything else for scores.
    public BaseRepository(FirebaseDatabase firebaseDatabase, int node) {
        // Each branch assigns the final field exactly once and then returns. An unknown node value
        // such as 0 or 5 selects the scores node.
        switch (node) {
            case 1:
                this.ref = firebaseDatabase.getReference("userplayerpositions");
                return;
            default:
                this.ref = firebaseDatabase.getReference("scores");
                return;
        }
    }
}
