/*
 * Function objects that write their step name, followed by whatever result they receive, to the
 * debug log and return Unit as a Kotlin Function1 must. For example, teamDeleted given true logs
 * "[teamDeleted, true]".
 */
package results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Log the results of the account deletion steps that nothing else waits for, each under its step's name.
 */
public final class ResultLoggers extends Lambda implements Function1 {

    public static final ResultLoggers uppDeleted = new ResultLoggers("uppDeleted");

    public static final ResultLoggers pointsDeleted = new ResultLoggers("pointsDeleted");

    public static final ResultLoggers positionsDeleted = new ResultLoggers("positionsDeleted");

    public static final ResultLoggers teamDeleted = new ResultLoggers("teamDeleted");

    public final String step;

    public ResultLoggers(String step) {
        // The 1 passed to Lambda declares invoke's single argument.
        super(1);
        this.step = step;
    }

    @Override
    public final Object invoke(Object result) {
        Logger.debug(this.step, result);
        return Unit.INSTANCE;
    }
}
