/*
 * Resolves the "userteams" reference once, at construction; TeamSaver queries through this same
 * ref and UserListenerRemover detaches from it.
 */
package app.tormeto;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Holds the reference of the user teams node: one UserTeam (userId, teamName) per user.
 */
public final class TeamRepository {
    public final DatabaseReference ref;

    public TeamRepository(FirebaseDatabase firebaseDatabase) {
        this.ref = firebaseDatabase.getReference("userteams");
    }
}
