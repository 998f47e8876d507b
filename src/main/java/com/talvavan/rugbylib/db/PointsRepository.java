/*
 * Gives access to point data through the points DAO of a database built from the Application.
 * Writes come back as RxJava Observables made with Observable.create, whose callback objects are
 * given this repository. The public static run methods pass a repository and emitter into the
 * private emit bodies. Reads of the point table are LiveData tied to that table through the
 * invalidation tracker, while getScoresForUser queries score rows at once and wraps the finished
 * list.
 */
package com.talvavan.rugbylib.db;

import android.app.Application;
import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;

import dao.PointsCompanion;
import app.dao.PointsDao;
import app.dao.RugbyDao;
import app.dao.RugbyQueryCallable;
import app.database.DatabaseBuilder;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;

import app.tormeto.ActionCallback;
import app.tormeto.PointsCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

@Keep
public final class PointsRepository {
    public static final PointsCompanion Companion = new PointsCompanion();
    private static final String TAG = "PointsRepository";
    private final PointsDao pointsData;

    public PointsRepository(Application application) {
        // Each repository builds its own DatabaseBuilder and keeps only the points DAO from it.
        this.pointsData = new DatabaseBuilder(application).build().pointsDao();
    }

    public static void runDeleteAll(PointsRepository repository, ObservableEmitter emitter) {
        emitDeleteAll(repository, emitter);
    }

    public static void runInsertList(PointsRepository repository, ArrayList list, ObservableEmitter emitter) {
        emitInsertList(repository, list, emitter);
    }

    private static final void emitDeleteAll(PointsRepository repository, ObservableEmitter emitter) {
        // Emits whatever the DAO's deleteAll returns, then completes.
        emitter.onNext(((RugbyDao) repository.pointsData).deleteAll());
        emitter.onComplete();
    }

    private static final void emitInsertList(PointsRepository repository, ArrayList scores, ObservableEmitter emitter) {
        ((RugbyDao) repository.pointsData).insertAll(scores);
        // Emits the same list it was given, only after insertAll has returned; if insertAll
        // throws, onNext is skipped and Observable.create delivers the exception as an error.
        emitter.onNext(scores);
        emitter.onComplete();
    }

    public final Observable deleteAll() {
        return Observable.create(new PointsCallback(this, 2));
    }

    public final LiveData getAllGamePoints() {
        final RugbyDao rugbyDao = (RugbyDao) this.pointsData;
        // Sums points per gameKey and orders the groups by date. Every row gets id 0 because a
        // group has no single row id, and the team names and logos come from one row of the group,
        // as SQLite does for bare columns in an aggregate. Two rows for one game worth 5 and 2
        // give one row with total 7.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 0 as id, p.homeTeamName, p.homeTeamLogo, p.awayTeamName, p.awayTeamLogo, p.date, SUM(p.points) as total FROM point p group by p.gameKey order by p.date", 0);
        // Watching the point table lets the tracker re-run this query when points change.
        return rugbyDao.database.invalidationTracker.createLiveData(new String[]{"point"}, new RugbyQueryCallable(rugbyDao, query, 2));
    }

    public final LiveData getAllPlayerPoints() {
        final RugbyDao rugbyDao = (RugbyDao) this.pointsData;
        // Groups by playerId instead, so a player's points from all games add into one total; the
        // team and home-side columns again come from one row of the group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT 0 as id, p.playerName, SUM(p.points) as total, p.homeTeamName, p.homeTeamLogo, p.awayTeamName, p.awayTeamLogo, p.isHomeTeamScore FROM point p group by p.playerId", 0);
        return rugbyDao.database.invalidationTracker.createLiveData(new String[]{"point"}, new RugbyQueryCallable(rugbyDao, query, 1));
    }

    public final LiveData getAllPoints() {
        final RugbyDao rugbyDao = (RugbyDao) this.pointsData;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM point", 0);
        // All point rows, not aggregated, under the same table watch.
        return rugbyDao.database.invalidationTracker.createLiveData(new String[]{"point"}, new RugbyQueryCallable(rugbyDao, query, 0));
    }

    /**
     * Runs the query now, on the calling thread, not at subscription, so the main-thread check
     * applies to the caller and every subscriber receives the same list.
     */
    public final Observable getScoresForUser(String userId) {
        RugbyDao rugbyDao = (RugbyDao) this.pointsData;
        // Keeps scores whose game and player match a position row of this user; grouping by
        // scoreKey leaves one row per score even when several position rows match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT s.* FROM score AS s JOIN userplayerposition upp ON upp.gameKey = s.gameKey AND upp.playerId = s.playerId WHERE upp.userId = ? group by s.scoreKey", 1);
        query.bindString(1, userId);
        AppDatabase appDatabase = rugbyDao.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query);
        ArrayList list;
        try {
            // Column positions are looked up once before the loop; a missing column throws before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scoreKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scoreKey");
            int scoreDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scoreDateTime");
            int scoreTryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scoreTry");
            int scoreConversionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scoreConversion");
            int scorePenaltyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorePenalty");
            int scorePenaltyTryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scorePenaltyTry");
            int playerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerId");
            int playerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerName");
            int gameKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameKey");
            int homeTeamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeamName");
            int awayTeamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeamName");
            int homeTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeamLogo");
            int awayTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeamLogo");
            int isHomeTeamScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHomeTeamScore");
            int competitionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competitionId");
            int competitionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competitionName");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Text and date columns keep SQL NULL as null, whereas the flag columns read 0 or
                // NULL as false and any other value as true.
                String scoreKey = cursor.isNull(scoreKeyIndex) ? null : cursor.getString(scoreKeyIndex);
                Long scoreDateTime = cursor.isNull(scoreDateTimeIndex) ? null : Long.valueOf(cursor.getLong(scoreDateTimeIndex));
                boolean scoreTry = cursor.getInt(scoreTryIndex) != 0;
                boolean scoreConversion = cursor.getInt(scoreConversionIndex) != 0;
                boolean scorePenalty = cursor.getInt(scorePenaltyIndex) != 0;
                boolean scorePenaltyTry = cursor.getInt(scorePenaltyTryIndex) != 0;
                String playerId = cursor.isNull(playerIdIndex) ? null : cursor.getString(playerIdIndex);
                String playerName = cursor.isNull(playerNameIndex) ? null : cursor.getString(playerNameIndex);
                String gameKey = cursor.isNull(gameKeyIndex) ? null : cursor.getString(gameKeyIndex);
                String homeTeamName = cursor.isNull(homeTeamNameIndex) ? null : cursor.getString(homeTeamNameIndex);
                String awayTeamName = cursor.isNull(awayTeamNameIndex) ? null : cursor.getString(awayTeamNameIndex);
                String homeTeamLogo = cursor.isNull(homeTeamLogoIndex) ? null : cursor.getString(homeTeamLogoIndex);
                String awayTeamLogo = cursor.isNull(awayTeamLogoIndex) ? null : cursor.getString(awayTeamLogoIndex);
                boolean isHomeTeamScore = cursor.getInt(isHomeTeamScoreIndex) != 0;
                String competitionId = cursor.isNull(competitionIdIndex) ? null : cursor.getString(competitionIdIndex);
                String competitionName = cursor.isNull(competitionNameIndex) ? null : cursor.getString(competitionNameIndex);
                list.add(new Score(id, scoreKey, scoreDateTime, scoreTry, scoreConversion, scorePenalty, scorePenaltyTry, playerId, playerName, gameKey, homeTeamName, awayTeamName, homeTeamLogo, awayTeamLogo, isHomeTeamScore, competitionId, competitionName));
            }
        } finally {
            // Runs even when reading fails, so the cursor is closed and the query goes back to
            // RoomSQLiteQuery's pool.
            cursor.close();
            query.release();
        }
        return Observable.just(list);
    }

    public final Observable insertList(ArrayList<Point> scores) {
        return Observable.create(new ActionCallback(4, this, scores));
    }
}
