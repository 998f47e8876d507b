package app.dao;

import android.database.Cursor;

import com.talvavan.rugbylib.db.AppDatabase;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import database.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// One implementation shared by three DAOs; kind picks the table (1 = score, 2 = UserPlayerPosition).
public final class RugbyDao implements PointsDao, ListLoader, ListInserter {
    public final int kind;
    public final AppDatabase database;
    public final RugbyEntityInsertAdapter insertAdapter;
    public final RugbyDeleteAdapter clearStatement;

    /**
     * Kind 1 and 2 pass their own value to both helpers, and any other kind passes 0. The adapter
     * and the clear statement always get the same code.
     */
    public RugbyDao(AppDatabase database, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.database = database;
                insertAdapter = new RugbyEntityInsertAdapter(this, database, 0);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                clearStatement = new RugbyDeleteAdapter(this, database, 0);
                return;
            }
            this.database = database;
            insertAdapter = new RugbyEntityInsertAdapter(this, database, 2);
            new AtomicBoolean(false);
            new AtomicBoolean(false);
            clearStatement = new RugbyDeleteAdapter(this, database, 2);
            return;
        }
        this.database = database;
        insertAdapter = new RugbyEntityInsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        clearStatement = new RugbyDeleteAdapter(this, database, 1);
    }

    /**
     * Both branches run the same steps, so the result does not depend on kind. It returns whatever
     * statement.y() returns for the statement ClearStatement was built with.
     */
    public final int deleteAll() {
        switch (kind) {
            case 0:
                {
                    database.b();
                    m1.h_2 statement = clearStatement.a();
                    database.c();
                    int rows;
                    try {
                        rows = statement.y();
                        database.k();
                    } finally {
                        database.g();
                        clearStatement.c(statement);
                    }
                    return rows;
                }
            default:
                {
                    database.b();
                    m1.h_2 statement = clearStatement.a();
                    database.c();
                    int rows;
                    try {
                        rows = statement.y();
                        database.k();
                    } finally {
                        database.g();
                        clearStatement.c(statement);
                    }
                    return rows;
                }
        }
    }

    /**
     * Only kind 1 reads score. Every other kind, including 0, reads UserPlayerPosition and returns
     * UserPlayerPosition objects. A table with no rows gives an empty list, not null.
     */
    public final ArrayList getAll() {
        switch (kind) {
            case 1:
                {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM score");
                    database.b();
                    Cursor cursor = database.i(query);
                    ArrayList<Score> scores;
                    try {
                        // Column positions are looked up by name once, before the loop, so reading
                        // does not depend on the table's column order.
                        int idIndex = h4.b_2.n(cursor, "id");
                        int scoreKeyIndex = h4.b_2.n(cursor, "scoreKey");
                        int scoreDateTimeIndex = h4.b_2.n(cursor, "scoreDateTime");
                        int scoreTryIndex = h4.b_2.n(cursor, "scoreTry");
                        int scoreConversionIndex = h4.b_2.n(cursor, "scoreConversion");
                        int scorePenaltyIndex = h4.b_2.n(cursor, "scorePenalty");
                        int scorePenaltyTryIndex = h4.b_2.n(cursor, "scorePenaltyTry");
                        int playerIdIndex = h4.b_2.n(cursor, "playerId");
                        int playerNameIndex = h4.b_2.n(cursor, "playerName");
                        int gameKeyIndex = h4.b_2.n(cursor, "gameKey");
                        int homeTeamNameIndex = h4.b_2.n(cursor, "homeTeamName");
                        int awayTeamNameIndex = h4.b_2.n(cursor, "awayTeamName");
                        int homeTeamLogoIndex = h4.b_2.n(cursor, "homeTeamLogo");
                        int awayTeamLogoIndex = h4.b_2.n(cursor, "awayTeamLogo");
                        int isHomeTeamScoreIndex = h4.b_2.n(cursor, "isHomeTeamScore");
                        int competitionIdIndex = h4.b_2.n(cursor, "competitionId");
                        int competitionNameIndex = h4.b_2.n(cursor, "competitionName");
                        // The list is sized from getCount, so it does not need to grow while rows
                        // are added.
                        scores = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // id and the boolean flags have no isNull check, while every other
                            // column maps NULL to null. The booleans are stored as integers, and
                            // any nonzero value is true.
                            int id = cursor.getInt(idIndex);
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
                            scores.add(new Score(id, scoreKey, scoreDateTime, scoreTry, scoreConversion, scorePenalty,
                                    scorePenaltyTry, playerId, playerName, gameKey, homeTeamName, awayTeamName,
                                    homeTeamLogo, awayTeamLogo, isHomeTeamScore, competitionId, competitionName));
                        }
                    } finally {
                        // The cursor is closed and query.l() is called even if a row fails to read
                        // or the Score constructor throws.
                        cursor.close();
                        query.l();
                    }
                    return scores;
                }
            default:
                {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM UserPlayerPosition");
                    database.b();
                    Cursor cursor = database.i(query);
                    ArrayList<UserPlayerPosition> upps;
                    try {
                        int idIndex = h4.b_2.n(cursor, "id");
                        int uppKeyIndex = h4.b_2.n(cursor, "uppKey");
                        int userIdIndex = h4.b_2.n(cursor, "userId");
                        int gameKeyIndex = h4.b_2.n(cursor, "gameKey");
                        int playerIdIndex = h4.b_2.n(cursor, "playerId");
                        int positionNameIndex = h4.b_2.n(cursor, "positionName");
                        int positionNumIndex = h4.b_2.n(cursor, "positionNum");
                        int playerFirstNameIndex = h4.b_2.n(cursor, "playerFirstName");
                        int playerLastNameIndex = h4.b_2.n(cursor, "playerLastName");
                        int selectedDateIndex = h4.b_2.n(cursor, "selectedDate");
                        int teamIdIndex = h4.b_2.n(cursor, "teamId");
                        int teamNameIndex = h4.b_2.n(cursor, "teamName");
                        int teamLogoIndex = h4.b_2.n(cursor, "teamLogo");
                        int teamColorIndex = h4.b_2.n(cursor, "teamColor");
                        int userTeamNameIndex = h4.b_2.n(cursor, "userTeamName");
                        int stationNumberIndex = h4.b_2.n(cursor, "stationNumber");
                        int flaggedIndex = h4.b_2.n(cursor, "flagged");
                        upps = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String uppKey = cursor.isNull(uppKeyIndex) ? null : cursor.getString(uppKeyIndex);
                            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                            String gameKey = cursor.isNull(gameKeyIndex) ? null : cursor.getString(gameKeyIndex);
                            String playerId = cursor.isNull(playerIdIndex) ? null : cursor.getString(playerIdIndex);
                            String positionName = cursor.isNull(positionNameIndex) ? null : cursor.getString(positionNameIndex);
                            Integer positionNum = cursor.isNull(positionNumIndex) ? null : Integer.valueOf(cursor.getInt(positionNumIndex));
                            String playerFirstName = cursor.isNull(playerFirstNameIndex) ? null : cursor.getString(playerFirstNameIndex);
                            String playerLastName = cursor.isNull(playerLastNameIndex) ? null : cursor.getString(playerLastNameIndex);
                            Long selectedDate = cursor.isNull(selectedDateIndex) ? null : Long.valueOf(cursor.getLong(selectedDateIndex));
                            Integer teamId = cursor.isNull(teamIdIndex) ? null : Integer.valueOf(cursor.getInt(teamIdIndex));
                            String teamName = cursor.isNull(teamNameIndex) ? null : cursor.getString(teamNameIndex);
                            String teamLogo = cursor.isNull(teamLogoIndex) ? null : cursor.getString(teamLogoIndex);
                            Integer teamColor = cursor.isNull(teamColorIndex) ? null : Integer.valueOf(cursor.getInt(teamColorIndex));
                            String userTeamName = cursor.isNull(userTeamNameIndex) ? null : cursor.getString(userTeamNameIndex);
                            Integer stationNumber = cursor.isNull(stationNumberIndex) ? null : Integer.valueOf(cursor.getInt(stationNumberIndex));
                            // flagged stays a nullable Boolean. NULL gives null, 0 gives false,
                            // and any other value, such as 1 or 2, gives true.
                            Integer flaggedValue = cursor.isNull(flaggedIndex) ? null : Integer.valueOf(cursor.getInt(flaggedIndex));
                            Boolean flagged = flaggedValue == null ? null : Boolean.valueOf(flaggedValue.intValue() != 0);
                            upps.add(new UserPlayerPosition(id, uppKey, userId, gameKey, playerId, positionName,
                                    positionNum, playerFirstName, playerLastName, selectedDate, teamId, teamName,
                                    teamLogo, teamColor, userTeamName, stationNumber, flagged));
                        }
                    } finally {
                        // The same cleanup as for score: both calls run whether or not reading the
                        // rows throws.
                        cursor.close();
                        query.l();
                    }
                    return upps;
                }
        }
    }

    /**
     * All three branches are identical, so every kind goes through the InsertAdapter built in the
     * constructor. The whole list is passed in a single e(items) call.
     */
    public final void insertAll(ArrayList items) {
        switch (kind) {
            case 0:
                database.b();
                database.c();
                try {
                    insertAdapter.e(items);
                    database.k();
                } finally {
                    database.g();
                }
                return;
            case 1:
                database.b();
                database.c();
                try {
                    insertAdapter.e(items);
                    database.k();
                } finally {
                    database.g();
                }
                return;
            default:
                database.b();
                database.c();
                try {
                    insertAdapter.e(items);
                    database.k();
                } finally {
                    database.g();
                }
                return;
        }
    }
}
