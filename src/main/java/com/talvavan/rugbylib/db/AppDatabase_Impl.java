/*
 * Concrete database for the Score, UserPlayerPosition and Point tables. It builds the invalidation
 * tracker over those three tables. It creates the open helper through the configured factory, with
 * a RoomOpenHelper wrapping an OpenHelperCallback as the SQLite callback. Each of the three DAO
 * accessors lazily builds its own RugbyDao with a different int and caches it in a volatile field.
 */
package com.talvavan.rugbylib.db;

import android.content.Context;

import app.dao.ListInserter;
import app.dao.ListLoader;
import app.dao.PointsDao;
import app.dao.RugbyDao;
import app.database.DatabaseConfiguration;
import database.InvalidationTracker;
import database.RoomOpenHelper;
import app.delegate.OpenHelperCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile RugbyDao pointsDao;
    public volatile RugbyDao scoreDao;
    public volatile RugbyDao uppDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Score", "UserPlayerPosition", "Point");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperCallback(this));
        Context context = databaseConfiguration.context;
        if (context != null) {
            // The helper gets the configured database name and the RoomOpenHelper as callback;
            // without a context no configuration can be built, so the method throws instead.
            return databaseConfiguration.openHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, so none of them requires a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ListLoader.class, Collections.emptyList());
        hashMap.put(ListInserter.class, Collections.emptyList());
        hashMap.put(PointsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PointsDao pointsDao() {
        RugbyDao rugbyDao;
        // Double-checked locking: the unlocked read serves an already built DAO, and the second
        // check under the lock stops two threads from each creating one; volatile makes the
        // finished object visible to other threads.
        if (this.pointsDao != null) {
            return this.pointsDao;
        }
        synchronized (this) {
            if (this.pointsDao == null) {
                this.pointsDao = new RugbyDao(this, 0);
            }
            rugbyDao = this.pointsDao;
        }
        return rugbyDao;
    }

    @Override
    public final ListLoader scoreDao() {
        RugbyDao rugbyDao;
        // Same lazy pattern as pointsDao, sharing the lock on this instance.
        if (this.scoreDao != null) {
            return this.scoreDao;
        }
        synchronized (this) {
            if (this.scoreDao == null) {
                this.scoreDao = new RugbyDao(this, 1);
            }
            rugbyDao = this.scoreDao;
        }
        return rugbyDao;
    }

    @Override
    public final ListInserter uppDao() {
        RugbyDao rugbyDao;
        if (this.uppDao != null) {
            return this.uppDao;
        }
        synchronized (this) {
            if (this.uppDao == null) {
                this.uppDao = new RugbyDao(this, 2);
            }
            rugbyDao = this.uppDao;
        }
        return rugbyDao;
    }
}
