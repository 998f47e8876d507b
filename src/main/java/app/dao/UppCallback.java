/*
 * Adapts UppRepository to an RxJava ObservableOnSubscribe: on subscribe, it passes the emitter to
 * one of two static repository routines, chosen by kind.
 */
package app.dao;

import com.talvavan.rugbylib.db.UppRepository;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class UppCallback implements ObservableOnSubscribe {
    public final int kind;
    public final UppRepository repository;

    public UppCallback(UppRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * kind 0 (getAllUpps) runs runGetAllUpps, and any other value (deleteAll) runs
     * runDeleteAll.
     */
    @Override
    public final void subscribe(ObservableEmitter subscriber) {
        // Each call to subscribe runs the chosen routine again, because no result is kept. Here 0
        // means reading, unlike in ScoreCallback.
        switch (kind) {
            case 0:
                UppRepository.runGetAllUpps(repository, subscriber);
                return;
            default:
                UppRepository.runDeleteAll(repository, subscriber);
                return;
        }
    }
}
