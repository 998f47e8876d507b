// Stands in for Room's TransactionExecutor (androidx.room is not served): the database keeps it;
// no transaction is run on it.
package database;

import java.util.concurrent.Executor;

public final class TransactionExecutor {
    public final Executor executor;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }
}
