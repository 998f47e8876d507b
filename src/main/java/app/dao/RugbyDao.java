/*
 * Gives blocking Room data access to two tables through one class. A kind value fixed at
 * construction picks which variant of the insert adapter and the delete adapter is built. getAll
 * switches on the same kind to choose the table to read and the row type to build. deleteAll and
 * insertAll each wrap one adapter call in a transaction, and getAll maps every cursor row to a
 * Score or a UserPlayerPosition. The database, both adapters and kind are set once in the
 * constructor and shared by every later call, and both adapters also receive this object.
 */
package app.dao;

import android.database.Cursor;

import com.talvavan.rugbylib.db.AppDatabase;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

// One implementation shared by three DAOs; kind picks the table (1 = score, 2 = UserPlayerPosition).
public final class RugbyDao implements PointsDao, ListLoader, ListInserter {
    /**
     * Fixed at construction. The constructor maps 1 and 2 to adapter variants 1 and 2 and every
     * other value to variant 0, while getAll tests only for 1.
     */
    public final int kind;
    public final AppDatabase database;
    /**
     * Built with the same variant number as clearStatement, so the two adapters of one instance
     * always agree on their variant.
     */
    public final RugbyEntityInsertAdapter insertAdapter;
    /**
     * Hands out a compiled statement through acquire and takes it back through release; deleteAll
     * returns it in a finally block after each use.
     */
    public final RugbyDeleteAdapter clearStatement;

    /**
     * Example: kind 5 or kind 0 falls through both tests and gets variant 0, and kind 2 gets
     * variant 2. Each branch assigns database itself, so every path sets all three final fields
     * before it returns.
     */
    public RugbyDao(AppDatabase database, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.database = database;
                insertAdapter = new RugbyEntityInsertAdapter(this, database, 0);
                clearStatement = new RugbyDeleteAdapter(this, database, 0);
                return;
            }
            this.database = database;
            insertAdapter = new RugbyEntityInsertAdapter(this, database, 2);
            clearStatement = new RugbyDeleteAdapter(this, database, 2);
            return;
        }
        this.database = database;
        insertAdapter = new RugbyEntityInsertAdapter(this, database, 1);
        clearStatement = new RugbyDeleteAdapter(this, database, 1);
    }

    /**
     * Both branches run the same steps, so the result does not depend on kind. It returns whatever
     * statement.executeUpdateDelete() returns for the statement ClearStatement was built with.
     */
    public final int deleteAll() {
        switch (kind) {
            case 0:
                {
                    // Room's check that this blocking call is not made from inside a coroutine
                    // transaction. It runs before acquire, so a throw here leaves no statement to
                    // release.
                    database.assertNotSuspendingTransaction();
                    SupportSQLiteStatement statement = clearStatement.acquire();
                    // The transaction starts after acquire, and the finally ends it before
                    // releasing the statement, so the statement goes back only after a commit or a
                    // rollback.
                    database.beginTransaction();
                    int rows;
                    try {
                        rows = statement.executeUpdateDelete();
                        // Without this mark endTransaction rolls the work back. It is skipped when
                        // executeUpdateDelete throws, so a failed delete changes nothing.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        clearStatement.release(statement);
                    }
                    // rows is the affected-row count reported by the statement, for example 0 when
                    // the table was already empty.
                    return rows;
                }
            // Any kind other than 0, including 1 and 2, lands here.
            default:
                {
                    database.assertNotSuspendingTransaction();
                    SupportSQLiteStatement statement = clearStatement.acquire();
                    database.beginTransaction();
                    int rows;
                    try {
                        rows = statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        clearStatement.release(statement);
                    }
                    return rows;
                }
        }
    }

    /**
     * Returns a raw ArrayList whose element type depends on kind: Score for kind 1 and
     * UserPlayerPosition for any other value, so a caller must cast to the type that matches the
     * DAO's kind. An empty table yields an empty list, never null.
     */
    public final ArrayList getAll() {
        switch (kind) {
            case 1:
                {
                    // Takes a query object with zero bind arguments. The finally gives it back
                    // through release after the cursor is closed.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM score", 0);
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(query);
                    ArrayList<Score> scores;
                    try {
                        // Indices are looked up by name once, before the loop, so the column order
                        // in the table does not matter. A missing column throws here, and the
                        // finally still closes the cursor.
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
                        // Sized to the row count up front, so adding every row needs no regrowth.
                        scores = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so the first moveToNext lands on
                        // row 0, and the loop ends when it returns false.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            // Each nullable column is tested with isNull and mapped to null.
                            // scoreDateTime is boxed into a Long so that a NULL stays distinct
                            // from 0.
                            String scoreKey = cursor.isNull(scoreKeyIndex) ? null : cursor.getString(scoreKeyIndex);
                            Long scoreDateTime = cursor.isNull(scoreDateTimeIndex) ? null : Long.valueOf(cursor.getLong(scoreDateTimeIndex));
                            // Flag columns are read as integers without an isNull test, and any
                            // nonzero value counts as true: 1 or 2 gives true, 0 gives false.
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
                            // The arguments follow the constructor's positional order. Swapping
                            // two String columns would still compile but would silently mix up the
                            // fields.
                            scores.add(new Score(id, scoreKey, scoreDateTime, scoreTry, scoreConversion, scorePenalty,
                                    scorePenaltyTry, playerId, playerName, gameKey, homeTeamName, awayTeamName,
                                    homeTeamLogo, awayTeamLogo, isHomeTeamScore, competitionId, competitionName));
                        }
                    } finally {
                        // The cursor is closed and the query is released even if a row fails to read
                        // or the Score constructor throws.
                        cursor.close();
                        query.release();
                    }
                    return scores;
                }
            default:
                {
                    // Any kind other than 1, including 0, reads this table.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserPlayerPosition", 0);
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(query);
                    ArrayList<UserPlayerPosition> upps;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int uppKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uppKey");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        int gameKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameKey");
                        int playerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerId");
                        int positionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionName");
                        int positionNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionNum");
                        int playerFirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerFirstName");
                        int playerLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerLastName");
                        int selectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedDate");
                        int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
                        int teamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
                        int teamLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamLogo");
                        int teamColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamColor");
                        int userTeamNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userTeamName");
                        int stationNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationNumber");
                        int flaggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flagged");
                        // Presized to the row count, as in the score branch.
                        upps = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String uppKey = cursor.isNull(uppKeyIndex) ? null : cursor.getString(uppKeyIndex);
                            String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                            String gameKey = cursor.isNull(gameKeyIndex) ? null : cursor.getString(gameKeyIndex);
                            String playerId = cursor.isNull(playerIdIndex) ? null : cursor.getString(playerIdIndex);
                            String positionName = cursor.isNull(positionNameIndex) ? null : cursor.getString(positionNameIndex);
                            // Numeric nullable columns are boxed into Integer or Long so that NULL
                            // maps to null instead of 0.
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
                            Integer flaggedValue = cursor.isNull(flaggedIndex) ? null : Integer.valueOf(cursor.getInt(flaggedIndex));
                            // flagged has three states: NULL gives null, 0 gives FALSE, and any
                            // nonzero value such as 1 gives TRUE.
                            Boolean flagged = flaggedValue == null ? null : Boolean.valueOf(flaggedValue.intValue() != 0);
                            upps.add(new UserPlayerPosition(id, uppKey, userId, gameKey, playerId, positionName,
                                    positionNum, playerFirstName, playerLastName, selectedDate, teamId, teamName,
                                    teamLogo, teamColor, userTeamName, stationNumber, flagged));
                        }
                    } finally {
                        cursor.close();
                        // Same cleanup order as the score branch: close the cursor, then release
                        // the query.
                        query.release();
                    }
                    return upps;
                }
        }
    }

    /**
     * All three branches run identical steps, so kind matters only through the adapter variant
     * chosen in the constructor. The whole list goes in within a single transaction, so if insert
     * throws partway, the rows already written are rolled back.
     */
    public final void insertAll(ArrayList items) {
        switch (kind) {
            case 0:
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertAdapter.insert(items);
                    // Reached only when insert returns normally, and this is what makes
                    // endTransaction commit.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            case 1:
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertAdapter.insert(items);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            default:
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertAdapter.insert(items);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
        }
    }
}
