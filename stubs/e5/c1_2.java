package e5;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** The points chain's step g, which R8 merged into this name: it gathers the stream into one list. */
public class c1_2 {
    public static final ObservableTransformer g = upstream -> upstream.toList().toObservable();
}
