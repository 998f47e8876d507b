package database;

import java.util.concurrent.Executor;

/** The executor the database was given for transactions. */
public final class TransactionExecutor {
    public final Executor executor;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }
}
