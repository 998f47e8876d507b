package app.tormeto;


import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import kotlin.jvm.internal.Intrinsics;

import app.database.DispatchCallback;

import logging.Logger;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Writes a record at child(key), replacing whatever is stored there, and lets the completion
 * callback report the result. With a null key nothing is written, and false is emitted after
 * logging.
 */
public final class UserSaveCallback implements ObservableOnSubscribe {
    // 0 stores a league user, otherwise a player position, under the given key.
    public final int kind;
    public final String key;
    public final Object owner;
    public final Object arg;

    public UserSaveCallback(String str, Object obj, Object obj2, int i) {
        this.kind = i;
        this.key = str;
        this.owner = obj;
        this.arg = obj2;
    }

    @Override
    public final void subscribe(ObservableEmitter obj) {
        int i = this.kind;
        String str = this.key;
        Object obj3 = this.arg;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                RefHolder repository = (RefHolder) obj2;
                LeagueUser leagueUser = (LeagueUser) obj3;
                ObservableEmitter emitter = obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(leagueUser, "$leagueUser");
                // Only null takes the else branch; any other key string is passed to child()
                // unchanged.
                if (str != null) {
                    Logger.debug(str);
                    // Kind 0 reports through DispatchCallback kind 1, and the other kind through
                    // RepoCallback kind 0.
                    repository.ref.child(str).setValue(leagueUser).addOnCompleteListener(new DispatchCallback(1, repository, emitter));
                } else {
                    Object[] args = new Object[0];
                    Logger.defaultLogger.getClass();
                    Logger.error(args);
                    emitter.onNext(Boolean.FALSE);
                }
                return;
            default:
                BaseRepository repository2 = (BaseRepository) obj2;
                UserPlayerPosition upp = (UserPlayerPosition) obj3;
                ObservableEmitter emitter2 = obj;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(upp, "$upp");
                if (str != null) {
                    repository2.ref.child(str).setValue(upp).addOnCompleteListener(new RepoCallback(repository2, emitter2, 0));
                } else {
                    Object[] args2 = new Object[0];
                    Logger.defaultLogger.getClass();
                    Logger.error(args2);
                    emitter2.onNext(Boolean.FALSE);
                }
                return;
        }
    }
}
