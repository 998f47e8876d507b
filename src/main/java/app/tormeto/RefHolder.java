package app.tormeto;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Holds one database node reference, fixed at construction.
 */
public final class RefHolder {
    public final DatabaseReference ref;

    // The int picks the node: 1 for leagues, 2 for players, anything else for games.
    public RefHolder(FirebaseDatabase firebaseDatabase, int i) {
        // Any value other than 1 or 2, including 0 and negatives, selects "games" without error.
        switch (i) {
            case 1:
                DatabaseReference reference = firebaseDatabase.getReference("newleagues");
                this.ref = reference;
                return;
            case 2:
                DatabaseReference reference2 = firebaseDatabase.getReference("players");
                this.ref = reference2;
                return;
            default:
                DatabaseReference reference3 = firebaseDatabase.getReference("games");
                this.ref = reference3;
                return;
        }
    }
}
