/*
 * Writes one object under a caller-given key with setValue, replacing whatever is stored at that
 * node, and reports through the emitter. Kind 0 writes a LeagueUser below a RefHolder and passes
 * completion to DispatchCallback. Any other kind writes a UserPlayerPosition below a
 * BaseRepository and passes completion to RepoCallback. A null key sends no write: an error is
 * logged and FALSE is emitted, and this method does not complete the stream.
 */
package app.tormeto;


import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import kotlin.jvm.internal.Intrinsics;

import app.database.DispatchCallback;

import logging.Logger;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class UserSaveCallback implements ObservableOnSubscribe {
    // 0 stores a league user, otherwise a player position, under the given key.
    public final int kind;
    public final String key;
    public final Object owner;
    public final Object arg;

    /**
     * Constructor order is key, owner, arg, kind; owner and arg are cast only at subscribe time.
     */
    public UserSaveCallback(String key, Object owner, Object arg, int kind) {
        this.kind = kind;
        this.key = key;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String key = this.key;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                RefHolder repository = (RefHolder) owner;
                LeagueUser leagueUser = (LeagueUser) arg;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(leagueUser, "$leagueUser");
                if (key != null) {
                    Logger.debug(key);
                    // Unlike ActionCallback's push-key write, an existing key here means the
                    // stored user is overwritten in place.
                    repository.ref.child(key).setValue(leagueUser).addOnCompleteListener(new DispatchCallback(1, repository, emitter));
                } else {
                    Logger.error();
                    emitter.onNext(Boolean.FALSE);
                }
                return;
            default:
                BaseRepository repository2 = (BaseRepository) owner;
                UserPlayerPosition upp = (UserPlayerPosition) arg;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(upp, "$upp");
                if (key != null) {
                    repository2.ref.child(key).setValue(upp).addOnCompleteListener(new RepoCallback(repository2, emitter, 0));
                } else {
                    Logger.error();
                    emitter.onNext(Boolean.FALSE);
                }
                return;
        }
    }
}
