/*
 * Links writes to observers in three steps. syncTriggers installs the log table and the per-table
 * triggers. refresh collects and resets the marks. LiveQuery instances re-run their compute
 * function when one of their tables was marked. Table ids are indexes into tableNames, so the
 * constructor's order fixes both the trigger ids and the ids that createLiveData looks up. refresh
 * does work only if pendingRefresh was set to true beforehand.
 */
package database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talvavan.rugbylib.db.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells the database's live queries when a table they read has changed. Triggers on the tracked
 * tables mark a table's row in a temporary log; after each write transaction the refresh reads and
 * clears the marks and re-runs the live queries that read a marked table. Table names match in any
 * case, as SQLite's do.
 */
public final class InvalidationTracker {
    public final AppDatabase database;
    /**
     * refresh resets the flag to false, so several schedules made before a run lead to only one
     * refresh.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    /**
     * Lower-cased, in constructor order; a table's index here is its table_id in the log.
     */
    private final List<String> tableNames = new ArrayList<>();
    /**
     * A concurrent set, so LiveQuery instances can add or remove themselves while refresh iterates
     * it, without a ConcurrentModificationException.
     */
    private final Set<LiveQuery> activeQueries = Collections.newSetFromMap(new ConcurrentHashMap<LiveQuery, Boolean>());
    /**
     * Read and written only inside the synchronized syncTriggers.
     */
    private boolean triggersCreated;

    /**
     * Example: tables "Score" and "Player" get ids 0 and 1, stored under the names "score" and
     * "player".
     */
    public InvalidationTracker(AppDatabase database, Map shadowTables, Map views, String... tables) {
        this.database = database;
        for (String table : tables) {
            tableNames.add(table.toLowerCase(Locale.US));
        }
    }

    /** Creates the log and the triggers on the connection that writes, once. */
    public synchronized void syncTriggers(SupportSQLiteDatabase db) {
        if (triggersCreated) {
            return;
        }
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.size(); id++) {
            // One row per table, starting unmarked; OR IGNORE leaves a row that already exists
            // untouched.
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", new Object[]{id});
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                // Each table gets three AFTER triggers. The condition invalidated = 0 means
                // repeated writes before a refresh change nothing more. Example: id 1 "player"
                // gets room_table_modification_trigger_player_INSERT, _UPDATE and _DELETE.
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames.get(id) + "_" + operation
                        + "` AFTER " + operation + " ON `" + tableNames.get(id)
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        // Set only after every statement has run, so an exception leaves it false and the next
        // call tries again; the IF NOT EXISTS clauses make the repeat harmless.
        triggersCreated = true;
    }

    /** A LiveData of computeFunction's result, computed when observed and again after the tables change. */
    public LiveData createLiveData(String[] tables, Callable computeFunction) {
        Set<Integer> tableIds = new HashSet<>();
        for (String table : tables) {
            // A table not given to the constructor maps to -1, which no log row has, so it never
            // causes a rerun.
            tableIds.add(tableNames.indexOf(table.toLowerCase(Locale.US)));
        }
        return new LiveQuery(tableIds, computeFunction);
    }

    private void refresh() {
        // Only one caller proceeds for each time the flag is set; the others return at once.
        if (!pendingRefresh.compareAndSet(true, false)) {
            return;
        }
        Set<Integer> invalidated = new HashSet<>();
        SupportSQLiteDatabase db = database.openHelper.getWritableDatabase();
        // Inside a transaction, so the log is read on the connection that holds it.
        db.beginTransactionNonExclusive();
        try {
            Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
            try {
                while (cursor.moveToNext()) {
                    invalidated.add(cursor.getInt(0));
                }
            } finally {
                cursor.close();
            }
            // Only rows read as 1 are reset, and the reset commits together with the read.
            db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (LiveQuery query : activeQueries) {
            // A query reruns only when one of its table ids was marked; for example, a query on
            // ids {0, 2} reruns when the log marked 2.
            if (!Collections.disjoint(query.tableIds, invalidated)) {
                // Here run() executes on the thread that is refreshing, not on queryExecutor.
                query.run();
            }
        }
    }

    private final class LiveQuery extends LiveData implements Runnable {
        final Set<Integer> tableIds;
        final Callable computeFunction;

        LiveQuery(Set<Integer> tableIds, Callable computeFunction) {
            this.tableIds = tableIds;
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            // Registered before computing, so a refresh that happens in the meantime also reruns
            // this query.
            activeQueries.add(this);
            database.queryExecutor.execute(this);
        }

        @Override
        protected void onInactive() {
            // refresh skips an inactive query, and the query computes again when it becomes
            // active.
            activeQueries.remove(this);
        }

        @Override
        public void run() {
            try {
                // postValue hands the result to the main thread; if several posts happen before it
                // runs, only the last value is delivered.
                postValue(computeFunction.call());
            } catch (Exception e) {
                // A failing compute function becomes an unchecked exception on the thread running
                // it.
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        }
    }
}
