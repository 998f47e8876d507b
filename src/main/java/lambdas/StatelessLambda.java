/*
 * Two shared function objects that either wrap a value in a one-item Observable or log it, and
 * invoke picks the behaviour from kind, which is fixed at construction. Any kind other than 6,
 * such as 4, logs the value and returns Kotlin's Unit.
 */
package lambdas;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Steps of the points service that capture nothing: CHAIN_STEP hands the fetched scores on to be stored, and
 * RESULT_HANDLER logs what the finished pipeline delivers.
 */
public final class StatelessLambda extends Lambda implements Function1 {

    public static final StatelessLambda CHAIN_STEP = new StatelessLambda(6);
    public static final StatelessLambda RESULT_HANDLER = new StatelessLambda(4);

    public final int kind;

    public StatelessLambda(int kind) {
        // The 1 passed to Lambda is the arity, matching invoke's single argument.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6:
                return Observable.just(value);
            default:
                Logger.debug(value);
                return Unit.INSTANCE;
        }
    }
}
