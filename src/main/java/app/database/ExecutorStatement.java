/*
 * Wraps a SQLite statement, keeping its own copy of each bound argument and passing every call on
 * to the delegate. Insert and update/delete calls first hand a StatementRunnable to the executor
 * and then run on the delegate on the calling thread. The other execute and query calls go
 * straight through. clearBindings resets both copies together.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorStatement implements SupportSQLiteStatement {
    public final Executor executor;
    public final SupportSQLiteStatement delegate;
    /**
     * Entry i holds the argument for SQL index i + 1, and indexes never bound stay null.
     */
    public final ArrayList bindArgs = new ArrayList();

    public ExecutorStatement(SupportSQLiteStatement statement, String sql, Executor executor) {
        this.delegate = statement;
        this.executor = executor;
    }

    /**
     * Grows the list with nulls until the 1-based index fits, then overwrites that slot. Example:
     * with an empty list and index 3, missing is 2, so three nulls are added and slot 2 is set;
     * with five entries and index 3, nothing is added. An index of 0 or less fails at set with
     * IndexOutOfBoundsException.
     */
    public final void recordBinding(int index, Object value) {
        int missing = (index - 1) - this.bindArgs.size();
        int added = 0;
        if (missing >= 0) {
            while (added <= missing) {
                this.bindArgs.add(null);
                added++;
            }
        }
        this.bindArgs.set(index - 1, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        recordBinding(index, value);
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        recordBinding(index, null);
        this.delegate.bindNull(index);
    }

    @Override
    public final long executeInsert() {
        // The runnable is queued before the delegate runs. Whether it executes before or after the
        // insert depends on the executor.
        this.executor.execute(new StatementRunnable(this, 1));
        return this.delegate.executeInsert();
    }

    @Override
    public final void bindDouble(int index, double value) {
        recordBinding(index, Double.valueOf(value));
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void bindString(int index, String value) {
        recordBinding(index, value);
        this.delegate.bindString(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        recordBinding(index, Long.valueOf(value));
        this.delegate.bindLong(index, value);
    }

    @Override
    public final int executeUpdateDelete() {
        this.executor.execute(new StatementRunnable(this, 0));
        return this.delegate.executeUpdateDelete();
    }

    /**
     * Unlike insert and update/delete, a plain execute queues nothing on the executor.
     */
    @Override
    public final void execute() {
        this.delegate.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.delegate.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.delegate.simpleQueryForString();
    }

    @Override
    public final void clearBindings() {
        // Clears the local copy and the delegate together so the two stay aligned.
        this.bindArgs.clear();
        this.delegate.clearBindings();
    }
}
