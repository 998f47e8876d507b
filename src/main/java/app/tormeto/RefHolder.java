/*
 * Holds one fixed DatabaseReference, picked at construction, that the listener, remover and saver
 * classes here read through its ref field.
 */
package app.tormeto;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class RefHolder {
    /**
     * Assigned in every switch branch, so it is set once the constructor returns.
     */
    public final DatabaseReference ref;

    // The int picks the node: 1 for leagues, 2 for players, anything else for games.
    public RefHolder(FirebaseDatabase firebaseDatabase, int node) {
        switch (node) {
            case 1:
                this.ref = firebaseDatabase.getReference("newleagues");
                return;
            case 2:
                this.ref = firebaseDatabase.getReference("players");
                return;
            default:
                this.ref = firebaseDatabase.getReference("games");
                return;
        }
    }
}
