/*
 * Keeps no emitted item: only subscribers present when the players are published receive them, and
 * nothing is replayed later.
 */
package app.league;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The player picker's feed: DispatchLambda 15 publishes the players to it; PlayerSelectionViewModel is one.
 */
public abstract class PlayersFeed extends ViewModel {
    public final PublishSubject subject = PublishSubject.create();
}
