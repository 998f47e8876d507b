/*
 * Applies flatMap with the given mapper to the source each time it is subscribed, merging every
 * item's inner stream into one. Inner streams that emit asynchronously can interleave, and each
 * subscribe resubscribes the source.
 */
package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step of the points chain: the streams the mapper gives for each item of the source, merged.
 */
public final class MappingSource implements ObservableSource {
    public final Observable source;
    public final Function mapper;

    public MappingSource(Observable source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(Observer observer) {
        this.source.flatMap(this.mapper).subscribe(observer);
    }
}
