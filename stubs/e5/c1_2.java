package e5;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The same SafeParcelReader names under the second name R8 gave them in androidx.activity.result.a_2; R8 also
 * merged into this name the points chain's step g, which gathers the stream into one list.
 */
public class c1_2 extends reader.SafeParcelReader {
    public static final ObservableTransformer g = upstream -> upstream.toList().toObservable();
}
