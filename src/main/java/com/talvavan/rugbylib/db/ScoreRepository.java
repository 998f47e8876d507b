/*
 * Reads, inserts and clears score rows through the score DAO of a database built from the
 * Application, each as an Observable made with Observable.create. The static run methods hand a
 * repository and emitter to the private emit bodies. Each of those emits one value and then
 * completes.
 */
package com.talvavan.rugbylib.db;

import android.app.Application;

import androidx.annotation.Keep;

import com.talvavan.rugbylib.pojos.Score;

import app.dao.ListLoader;
import app.dao.RugbyDao;
import app.dao.ScoreCallback;
import dao.ScoreCompanion;
import app.database.DatabaseBuilder;
import database.SharedSQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;

import app.tormeto.ActionCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import androidx.sqlite.db.SupportSQLiteStatement;

@Keep
public final class ScoreRepository {
    public static final ScoreCompanion Companion = new ScoreCompanion();
    private static final String TAG = "ScoreRepository";
    private final ListLoader scoreData;

    public ScoreRepository(Application application) {
        this.scoreData = new DatabaseBuilder(application).build().scoreDao();
    }

    public static void runGetAllScores(ScoreRepository repository, ObservableEmitter emitter) {
        emitGetAllScores(repository, emitter);
    }

    public static void runDeleteAll(ScoreRepository repository, ObservableEmitter emitter) {
        emitDeleteAll(repository, emitter);
    }

    public static void runInsertList(ScoreRepository repository, ArrayList list, ObservableEmitter emitter) {
        emitInsertList(repository, list, emitter);
    }

    private static final void emitDeleteAll(ScoreRepository repository, ObservableEmitter emitter) {
        RugbyDao scoreData = (RugbyDao) repository.scoreData;
        AppDatabase appDatabase = scoreData.database;
        appDatabase.assertNotSuspendingTransaction();
        // The DAO's shared delete statement is acquired outside the transaction and released in
        // the finally, so it can be reused even after a failure.
        SharedSQLiteStatement deleteAllStatement = scoreData.clearStatement;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        appDatabase.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is never reached, so endTransaction
            // rolls the delete back.
            statement.executeUpdateDelete();
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
            deleteAllStatement.release(statement);
        }
        // Emits Unit, not a row count, because the count from executeUpdateDelete is not kept.
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }

    private static final void emitGetAllScores(ScoreRepository repository, ObservableEmitter emitter) {
        // Emits the whole list the DAO returns as one item.
        emitter.onNext(((RugbyDao) repository.scoreData).getAll());
        emitter.onComplete();
    }

    private static final void emitInsertList(ScoreRepository repository, ArrayList scores, ObservableEmitter emitter) {
        ((RugbyDao) repository.scoreData).insertAll(scores);
        // Echoes the input list back once insertAll has returned.
        emitter.onNext(scores);
        emitter.onComplete();
    }

    public final Observable deleteAll() {
        return Observable.create(new ScoreCallback(this, 0));
    }

    public final Observable getAllScores() {
        return Observable.create(new ScoreCallback(this, 1));
    }

    public final Observable insertList(ArrayList<Score> scores) {
        return Observable.create(new ActionCallback(5, this, scores));
    }
}
