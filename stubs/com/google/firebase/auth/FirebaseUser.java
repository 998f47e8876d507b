// Stands in for Firebase Authentication's FirebaseUser.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final boolean anonymous;
    final String token;

    FirebaseUser(FirebaseAuth auth, String uid, boolean anonymous, String token) {
        this.auth = auth;
        this.uid = uid;
        this.anonymous = anonymous;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** Deletes the account; a signed-in user is signed out with it. */
    public Task<Void> delete() {
        auth.remove(this);
        // Always hands back an already-succeeded task here, while Firebase's delete finishes later
        // and can fail, for example when the sign-in is too old.
        return Tasks.forResult(null);
    }
}
