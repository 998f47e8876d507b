package app.league;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The league ranking's feed: DispatchLambda 14 publishes the league users to it; GamesViewModel is one.
 */
public abstract class LeagueFragment extends ViewModel {
    public final PublishSubject subject = PublishSubject.create();
}
