/*
 * Saves or deletes one LeagueUser under a RefHolder node and reports the outcome as a Boolean
 * stream. The constructor's argument order fixes kind: repository first writes, leagueUser first
 * deletes. Writes go through push and updateChildren, with completion handed to DispatchCallback.
 * Deletes go straight to setValue(null).
 */
package app.tormeto;

import com.talvavan.rugbylib.pojos.LeagueUser;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.database.DispatchCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.google.firebase.database.DatabaseReference;

public final class LeagueUserSaver implements ObservableOnSubscribe {
    // 0 writes the league user under a new key, 1 deletes it by its key.
    public final int kind;
    public final LeagueUser leagueUser;
    public final RefHolder owner;

    /**
     * leagueUser first selects kind 1, the delete.
     */
    public LeagueUserSaver(LeagueUser leagueUser, RefHolder repository) {
        this.kind = 1;
        this.leagueUser = leagueUser;
        this.owner = repository;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LeagueUser leagueUser = this.leagueUser;
        RefHolder repository = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(leagueUser, "$leagueUser");
                DatabaseReference dbRef = repository.ref;
                // A fresh push key means each subscription adds another node rather than
                // overwriting one.
                String child = dbRef.push().getKey();
                Map updateMap = leagueUser.toMap();
                HashMap childUpdates = new HashMap();
                childUpdates.put("/" + child, updateMap);
                dbRef.updateChildren(childUpdates).addOnCompleteListener(new DispatchCallback(0, repository, emitter));
                return;
            default:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                String fbKey = leagueUser.getFbKey();
                Boolean removed;
                // A null or empty fbKey emits FALSE without any database call.
                if (!(fbKey == null || fbKey.length() == 0)) {
                    // Writing null removes the node. TRUE follows immediately, without waiting for
                    // the write's task to finish.
                    repository.ref.child(fbKey).setValue((Object) null);
                    removed = Boolean.TRUE;
                } else {
                    removed = Boolean.FALSE;
                }
                emitter.onNext(removed);
                emitter.onComplete();
                return;
        }
    }

    public LeagueUserSaver(RefHolder repository, LeagueUser leagueUser) {
        this.kind = 0;
        this.owner = repository;
        this.leagueUser = leagueUser;
    }
}
