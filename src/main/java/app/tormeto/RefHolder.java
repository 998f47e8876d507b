package app.tormeto;

import app.realtimedb.DbInstance;
import app.realtimedb.DbRef;

/**
 * Holds one database node reference, fixed at construction.
 */
public final class RefHolder {
    public final DbRef ref;

    // The int picks the node: 1 for leagues, 2 for players, anything else for games.
    public RefHolder(DbInstance firebaseDatabase, int i) {
        // Any value other than 1 or 2, including 0 and negatives, selects "games" without error.
        switch (i) {
            case 1:
                DbRef reference = firebaseDatabase.reference("newleagues");
                this.ref = reference;
                return;
            case 2:
                DbRef reference2 = firebaseDatabase.reference("players");
                this.ref = reference2;
                return;
            default:
                DbRef reference3 = firebaseDatabase.reference("games");
                this.ref = reference3;
                return;
        }
    }
}
