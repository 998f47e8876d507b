/*
 * Reads, inserts and clears user-player-position rows through the DAO of a database built from the
 * Application. Each public method returns an Observable made with Observable.create, whose
 * callback objects receive this repository. The static run methods pass a repository and emitter
 * on to the private emit bodies. A single insert goes through the DAO's insert adapter inside its
 * own transaction, while list inserts, reads and deletes call the DAO directly.
 */
package com.talvavan.rugbylib.db;

import android.app.Application;

import androidx.annotation.Keep;

import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import app.dao.ListInserter;
import app.dao.RugbyDao;
import app.dao.RugbyEntityInsertAdapter;
import app.dao.UppCallback;
import dao.UppCompanion;
import app.database.DatabaseBuilder;

import java.util.ArrayList;

import app.tormeto.ActionCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import androidx.sqlite.db.SupportSQLiteStatement;

@Keep
public final class UppRepository {
    public static final UppCompanion Companion = new UppCompanion();
    private static final String TAG = "UppRepository";
    private final ListInserter uppData;

    public UppRepository(Application application) {
        this.uppData = new DatabaseBuilder(application).build().uppDao();
    }

    public static void runInsertList(UppRepository repository, ArrayList list, ObservableEmitter emitter) {
        emitInsertList(repository, list, emitter);
    }

    public static void runInsert(UppRepository repository, UserPlayerPosition position, ObservableEmitter emitter) {
        emitInsert(repository, position, emitter);
    }

    public static void runDeleteAll(UppRepository repository, ObservableEmitter emitter) {
        emitDeleteAll(repository, emitter);
    }

    public static void runGetAllUpps(UppRepository repository, ObservableEmitter emitter) {
        emitGetAllUpps(repository, emitter);
    }

    private static final void emitDeleteAll(UppRepository repository, ObservableEmitter emitter) {
        // Emits the DAO's deleteAll result and then completes.
        emitter.onNext(((RugbyDao) repository.uppData).deleteAll());
        emitter.onComplete();
    }

    private static final void emitGetAllUpps(UppRepository repository, ObservableEmitter emitter) {
        emitter.onNext(((RugbyDao) repository.uppData).getAll());
    }

    private static final void emitInsert(UppRepository repository, UserPlayerPosition upp, ObservableEmitter emitter) {
        RugbyDao uppData = (RugbyDao) repository.uppData;
        AppDatabase appDatabase = uppData.database;
        appDatabase.assertNotSuspendingTransaction();
        // The transaction wraps just this one insert; a failure before setTransactionSuccessful
        // makes endTransaction roll it back.
        appDatabase.beginTransaction();
        try {
            RugbyEntityInsertAdapter insertAdapter = uppData.insertAdapter;
            SupportSQLiteStatement statement = insertAdapter.acquire();
            // The inner try releases the adapter's statement whatever happens, before the outer
            // finally ends the transaction.
            try {
                insertAdapter.bind(statement, upp);
                statement.executeInsert();
            } finally {
                insertAdapter.release(statement);
            }
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // Emits the very position object passed in, once the transaction has ended.
        emitter.onNext(upp);
    }

    private static final void emitInsertList(UppRepository repository, ArrayList upps, ObservableEmitter emitter) {
        ((RugbyDao) repository.uppData).insertAll(upps);
        // Emits the input list back after insertAll has returned.
        emitter.onNext(upps);
    }

    public final Observable deleteAll() {
        return Observable.create(new UppCallback(this, 1));
    }

    public final Observable getAllUpps() {
        return Observable.create(new UppCallback(this, 0));
    }

    public final Observable insert(UserPlayerPosition upp) {
        return Observable.create(new ActionCallback(7, this, upp));
    }

    public final Observable insertList(ArrayList<UserPlayerPosition> upps) {
        return Observable.create(new ActionCallback(6, this, upps));
    }
}
