package e5;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** The points chain's list step, which R8 had merged into another class: it gathers the stream into one list. */
public class ListCollector {
    public static final ObservableTransformer TO_LIST = upstream -> upstream.toList().toObservable();
}
