/*
 * An Rx flatMap function that casts its owner according to kind: a RefHolder for kind 21, a
 * TeamRepository otherwise. The value found by the previous step decides what is deleted, and each
 * apply returns the Observable the chain switches to.
 */
package lambdas;

import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.UserTeam;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.tormeto.LeagueUserSaver;
import app.tormeto.RefHolder;
import app.tormeto.TeamRepository;

/**
 * Deletion steps of an account: kind 21 removes the league entry that was found, kind 22 the user team.
 */
public final class FlatMapFunction implements Function<Object, Observable> {
    public final Object owner;
    public final int kind;

    public FlatMapFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Observable apply(Object found) {
        switch (this.kind) {
            case 21:
                return Observable.create(new LeagueUserSaver((LeagueUser) found, (RefHolder) this.owner));
            default:
                // The user's team is removed when one was found.
                UserTeam team = (UserTeam) found;
                // With no key there is no node to address, so nothing is removed and the step
                // still emits TRUE.
                if (team.getFbKey() != null) {
                    ((TeamRepository) this.owner).ref.child(team.getFbKey()).removeValue();
                }
                // Emitted right after removeValue is requested, without waiting for the write to
                // finish.
                return Observable.just(Boolean.TRUE);
        }
    }
}
