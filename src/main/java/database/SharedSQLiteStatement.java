package database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvavan.rugbylib.db.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement, b()'s SQL, shared by its callers: a caller that finds it in use gets a
 * statement of its own.
 */
public abstract class SharedSQLiteStatement {
    public final AppDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement statement;

    public SharedSQLiteStatement(AppDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.openHelper.getWritableDatabase().compileStatement(b());
        }
        if (statement == null) {
            statement = database.openHelper.getWritableDatabase().compileStatement(b());
        }
        return statement;
    }

    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    /** acquire() and release() under the names the generated DAO code calls. */
    public m1.h_2 a() {
        return new m1.h_2(acquire());
    }

    public void c(m1.h_2 released) {
        release(released.statement);
    }
}
