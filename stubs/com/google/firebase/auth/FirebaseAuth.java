// Stands in for Firebase Authentication's FirebaseAuth: keeps the signed-in user in memory.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the user the credential's token names: a JWT's "sub" claim, or else the token itself. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        String uid = token;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                // The uid is read from the token here, where Firebase Authentication sends the
                // credential to its backend, which returns the user.
                uid = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8)).getString("sub");
            } catch (JSONException | IllegalArgumentException e) {
                // not a JWT: the token is the uid
            }
        }
        return signIn(new FirebaseUser(this, uid, false, token));
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), true, null));
    }

    private synchronized Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult());
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The signed-in user's token; fails when nobody is signed in. */
    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new IllegalStateException("no signed-in user"));
        }
        // forceRefresh is ignored and the stored sign-in token comes back, not a Firebase ID
        // token.
        return Tasks.forResult(new GetTokenResult(currentUser.token));
    }

    synchronized void remove(FirebaseUser user) {
        if (currentUser == user) {
            currentUser = null;
        }
    }
}
