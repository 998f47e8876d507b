/*
 * Late subscribers miss earlier points, because a PublishSubject replays nothing it has already
 * emitted.
 */
package app.league;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A points feed: DispatchLambda 16 publishes a copy of the points to it.
 */
public abstract class PointsFeed extends ViewModel {
    public final PublishSubject subject = PublishSubject.create();
}
