/*
 * Base database class that wraps a SupportSQLite open helper with thread checks, transactions and
 * table invalidation. The constructor asks the subclass for its InvalidationTracker, so that
 * override runs before any subclass field is set and must not rely on one. openHelper must be set
 * before any transaction or query call, since each fetches the writable database from it. Writes
 * go beginTransaction, setTransactionSuccessful, then endTransaction, and ending the outermost
 * transaction queues one tracker refresh.
 */
package com.talvavan.rugbylib.db;

import android.database.Cursor;
import android.os.Looper;

import app.dao.ListInserter;
import app.dao.ListLoader;
import app.dao.PointsDao;
import app.database.DatabaseConfiguration;
import app.database.DatabaseProvider;
import database.InvalidationTracker;
import androidx.room.TransactionExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class AppDatabase {
    public volatile SupportSQLiteDatabase database;
    public boolean allowMainThreadQueries;
    public Executor queryExecutor;
    public SupportSQLiteOpenHelper openHelper;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final InvalidationTracker invalidationTracker;
    public final HashMap typeConverters;
    public List callbacks = null;
    public boolean closed = false;
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();
    public TransactionExecutor transactionExecutor = null;
    public boolean writeAheadLoggingEnabled;
    // No auto-closing helper is used, so there is never an auto-closer.
    public Object autoCloser;

    public AppDatabase() {
        Collections.synchronizedMap(new HashMap<>());
        this.invalidationTracker = createInvalidationTracker();
        this.typeConverters = new HashMap();
    }

    /**
     * Walks down through DatabaseProvider wrappers until it reaches a helper of the given class,
     * returning null once the chain ends without one.
     */
    public static Object unwrapHelper(Class cls, SupportSQLiteOpenHelper openHelper) {
        if (cls.isInstance(openHelper)) {
            return openHelper;
        }
        if (openHelper instanceof DatabaseProvider) {
            return unwrapHelper(cls, ((DatabaseProvider) openHelper).getDatabase());
        }
        return null;
    }

    public final void assertNotMainThread() {
        if (this.allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws when this thread's suspendingTransactionId is set while the writable database
        // reports no open transaction.
        if (!this.openHelper.getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        SupportSQLiteDatabase db = this.openHelper.getWritableDatabase();
        // Syncs the tracker's triggers on this database before the transaction opens, so the
        // transaction starts with them in place.
        this.invalidationTracker.syncTriggers(db);
        // With write-ahead logging a non-exclusive transaction lets readers carry on during the
        // write; otherwise an ordinary exclusive transaction is opened.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration);

    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public final void endTransaction() {
        this.openHelper.getWritableDatabase().endTransaction();
        // Refreshes only once the outermost transaction has ended; compareAndSet lets just one
        // refresh sit queued on the query executor until pendingRefresh is cleared again.
        if (!this.openHelper.getWritableDatabase().inTransaction()) {
            InvalidationTracker invalidationTracker = this.invalidationTracker;
            if (invalidationTracker.pendingRefresh.compareAndSet(false, true)) {
                invalidationTracker.database.queryExecutor.execute(invalidationTracker.refreshRunnable);
            }
        }
    }

    public abstract PointsDao pointsDao();

    /**
     * Both checks run before the query, so it throws on the main thread unless main-thread queries
     * are allowed.
     */
    public final Cursor query(SupportSQLiteQuery supportSQLiteQuery) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return this.openHelper.getWritableDatabase().query(supportSQLiteQuery);
    }

    public abstract ListLoader scoreDao();

    public final void setTransactionSuccessful() {
        this.openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public abstract ListInserter uppDao();

}
