/*
 * A PublishSubject keeps no past item, so an observer that subscribes after a publish sees only
 * later rankings.
 */
package app.league;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The league ranking's feed: DispatchLambda 14 publishes the league users to it; LeagueViewModel is one.
 */
public abstract class LeagueFeed extends ViewModel {
    public final PublishSubject subject = PublishSubject.create();
}
