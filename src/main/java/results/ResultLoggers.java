package results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

/**
 * Log the results of the account deletion steps that nothing else waits for.
 */
public final class ResultLoggers {

    public static final Function1<Object, Unit> uppDeleted = result -> log("uppDeleted", result);

    public static final Function1<Object, Unit> pointsDeleted = result -> log("pointsDeleted", result);

    public static final Function1<Object, Unit> positionsDeleted = result -> log("positionsDeleted", result);

    public static final Function1<Object, Unit> teamDeleted = result -> log("teamDeleted", result);

    private static Unit log(String step, Object result) {
        Logger.debug(step, result);
        return Unit.INSTANCE;
    }
}
