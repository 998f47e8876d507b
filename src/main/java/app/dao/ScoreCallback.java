/*
 * Adapts ScoreRepository to an RxJava ObservableOnSubscribe: on subscribe, it passes the emitter
 * to one of two static repository routines, chosen by kind.
 */
package app.dao;

import com.talvavan.rugbylib.db.ScoreRepository;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ScoreCallback implements ObservableOnSubscribe {
    public final int kind;
    public final ScoreRepository repository;

    public ScoreCallback(ScoreRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * kind 0 (deleteAll) runs runDeleteAll, and any other value (getAllScores) runs
     * runGetAllScores.
     */
    @Override
    public final void subscribe(ObservableEmitter subscriber) {
        // Each call to subscribe runs the chosen routine anew, because nothing is cached here. The
        // kind values are ordered opposite to UppCallback's.
        switch (kind) {
            case 0:
                ScoreRepository.runDeleteAll(repository, subscriber);
                return;
            default:
                ScoreRepository.runGetAllScores(repository, subscriber);
                return;
        }
    }
}
