/*
 * Subscribes the observer straight to the stream the mapper returns for the SingleValueStream's
 * value, reading the field rather than subscribing to the source.
 */
package sources;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import scalar.SingleValueStream;

/**
 * A mapping step of the points chain over a single value: the stream the mapper gives for that value.
 */
public final class SingleValueMappingSource implements ObservableSource {
    public final SingleValueStream source;
    public final Function mapper;

    public SingleValueMappingSource(SingleValueStream source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(Observer observer) {
        ObservableSource mapped;
        try {
            mapped = (ObservableSource) this.mapper.apply(this.source.value);
        } catch (Throwable error) {
            // A throwing mapper reaches the observer as onSubscribe with an empty disposable and
            // then onError, which keeps Rx's rule that onSubscribe comes first. The return skips
            // the subscribe below.
            EmptyDisposable.error(error, observer);
            return;
        }
        mapped.subscribe(observer);
    }
}
