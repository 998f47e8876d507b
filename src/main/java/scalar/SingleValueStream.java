/*
 * An Observable built around one value, which it hands to each subscriber through Observable.just;
 * just rejects null, so the value must be non-null. The field is public so callers can read the
 * value without subscribing.
 */
package scalar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * A stream of one value known when it is built: it emits the value and completes. The points chain maps
 * such a stream straight from its value.
 */
public final class SingleValueStream<T> extends Observable<T> {
    public final T value;

    public SingleValueStream(T value) {
        this.value = value;
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        Observable.just(this.value).subscribe(observer);
    }
}
