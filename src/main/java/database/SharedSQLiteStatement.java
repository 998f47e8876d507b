/*
 * Pairs one statement, compiled on first use, with an AtomicBoolean that marks it as lent out.
 * acquire() lends the shared statement when the flag was clear and compiles a fresh one otherwise.
 * release() clears the flag only when it is handed the shared statement, so every acquire must be
 * followed by a release of the same object.
 */
package database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvavan.rugbylib.db.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement, createQuery()'s SQL, shared by its callers: a caller that finds it in use gets a
 * statement of its own.
 */
public abstract class SharedSQLiteStatement {
    public final AppDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    /**
     * volatile, so a statement compiled by one thread is visible to the next thread that acquires
     * it.
     */
    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(AppDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.openHelper.getWritableDatabase().compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.openHelper.getWritableDatabase().compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
