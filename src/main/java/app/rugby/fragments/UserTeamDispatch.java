/*
 * Sums a list of Point values into a score, then builds an Observable that looks up the user's
 * league entry. The lookup's first result goes, together with a LeagueUser, to DispatchCallback 6.
 */
package app.rugby.fragments;

import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.Point;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.database.DispatchCallback;
import app.tormeto.ActionCallback;
import app.tormeto.RefHolder;

/**
 * The last step of the points service: the stored points add up to the user's league score, which updates the
 * user's league entry, found by the user's id, or creates it.
 */
public final class UserTeamDispatch extends Lambda implements Function1 {
    public final ServiceCalculatePoints service;
    public final String userId;
    public final String teamName;
    public final int kind;

    public UserTeamDispatch(ServiceCalculatePoints service, String userId, String teamName, int kind) {
        super(1);
        this.service = service;
        this.userId = userId;
        this.teamName = teamName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int total = 0;
        for (Point point : (List<Point>) value) {
            // Null points count as 0: points 5, null and 3 give 8, and an empty list gives 0.
            total += point.getPoints() != null ? point.getPoints() : 0;
        }
        LeagueUser leagueUser = new LeagueUser(this.userId, this.teamName, total);
        RefHolder leagues = this.service.authStateHelper;
        // Nothing happens until the caller subscribes. take(1) lets only the lookup's first
        // emission reach flatMap, so DispatchCallback runs at most once per subscription.
        return Observable.create(new ActionCallback(0, leagues, this.userId))
                .take(1)
                .flatMap(new DispatchCallback(6, leagues, leagueUser));
    }
}
