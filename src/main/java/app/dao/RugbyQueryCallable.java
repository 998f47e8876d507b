/*
 * Runs a prepared Room query on the dao's database and maps every result row into a Point, handing
 * back the list from call(). kind decides which columns are read: 0 reads all fourteen Point
 * columns; 1 reads id, playerName, total, the team names and logos and isHomeTeamScore; any other
 * value reads id, the team names and logos, date and total. Point fields that are not read are
 * passed as null. Each branch closes its cursor in finally, and finalize() releases the query when
 * this object is finalized.
 */
package app.dao;

import android.database.Cursor;

import com.talvavan.rugbylib.pojos.Point;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RugbyQueryCallable implements Callable {

    /**
     * Only its database field is read, to run the query.
     */
    public final RugbyDao dao;
    /**
     * Executed by every query() call and given back in finalize(), so it has to stay valid for as
     * long as this callable may be called.
     */
    public final RoomSQLiteQuery statement;
    // Selects the column set read into Point rows.
    public final int kind;

    @Override
    public final Object call() {
        // All three branches delegate to query(), which performs its own switch on kind, so the
        // column choice lives in one place.
        switch (kind) {
            case 0:
                return query();
            case 1:
                return query();
            default:
                return query();
        }
    }

    public RugbyQueryCallable(RugbyDao rugbyDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = rugbyDao;
        this.statement = roomSQLiteQuery;
    }

    public final ArrayList query() {
        switch (kind) {
            case 0: {
                // The cursor is opened outside the try, so a failing query throws before there is
                // anything to close.
                Cursor query = dao.database.query(statement);
                try {
                    // Indexes are looked up by name once before the loop, so column order in the
                    // SELECT does not matter; getColumnIndexOrThrow throws if a named column is
                    // missing from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int gameKeyIndex = CursorUtil.getColumnIndexOrThrow(query, "gameKey");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int homeTeamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamId");
                    int homeTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamName");
                    int homeTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamLogo");
                    int awayTeamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamId");
                    int awayTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamName");
                    int awayTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamLogo");
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(query, "points");
                    int playerIdIndex = CursorUtil.getColumnIndexOrThrow(query, "playerId");
                    int playerNameIndex = CursorUtil.getColumnIndexOrThrow(query, "playerName");
                    int isHomeTeamScoreIndex = CursorUtil.getColumnIndexOrThrow(query, "isHomeTeamScore");
                    int totalIndex = CursorUtil.getColumnIndexOrThrow(query, "total");
                    // The list is sized from getCount(); an empty result gives an empty list,
                    // never null.
                    ArrayList<Point> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String gameKey = query.isNull(gameKeyIndex) ? null : query.getString(gameKeyIndex);
                        // isNull is tested before each read so that SQL NULL becomes Java null
                        // instead of a primitive value from the getter.
                        Long date = query.isNull(dateIndex) ? null : Long.valueOf(query.getLong(dateIndex));
                        Integer homeTeamId = query.isNull(homeTeamIdIndex) ? null : Integer.valueOf(query.getInt(homeTeamIdIndex));
                        String homeTeamName = query.isNull(homeTeamNameIndex) ? null : query.getString(homeTeamNameIndex);
                        String homeTeamLogo = query.isNull(homeTeamLogoIndex) ? null : query.getString(homeTeamLogoIndex);
                        Integer awayTeamId = query.isNull(awayTeamIdIndex) ? null : Integer.valueOf(query.getInt(awayTeamIdIndex));
                        String awayTeamName = query.isNull(awayTeamNameIndex) ? null : query.getString(awayTeamNameIndex);
                        String awayTeamLogo = query.isNull(awayTeamLogoIndex) ? null : query.getString(awayTeamLogoIndex);
                        Integer points = query.isNull(pointsIndex) ? null : Integer.valueOf(query.getInt(pointsIndex));
                        String playerId = query.isNull(playerIdIndex) ? null : query.getString(playerIdIndex);
                        String playerName = query.isNull(playerNameIndex) ? null : query.getString(playerNameIndex);
                        Integer homeTeamScoreValue = query.isNull(isHomeTeamScoreIndex) ? null : Integer.valueOf(query.getInt(isHomeTeamScoreIndex));
                        // Stored integers map to Boolean by a non-zero test: 1 or 2 give true, 0
                        // gives false and NULL gives null.
                        Boolean homeTeamScore = homeTeamScoreValue == null ? null : Boolean.valueOf(homeTeamScoreValue.intValue() != 0);
                        Integer total = query.isNull(totalIndex) ? null : Integer.valueOf(query.getInt(totalIndex));
                        arrayList.add(new Point(id, gameKey, date, homeTeamId, homeTeamName, homeTeamLogo, awayTeamId,
                                awayTeamName, awayTeamLogo, points, playerId, playerName, homeTeamScore, total));
                    }
                    // Returning inside try still runs the finally block, so the cursor closes
                    // after the list is built and also when a read throws midway.
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Needs only eight columns; the query may select more, because lookup is by name and
            // extra columns are ignored.
            case 1: {
                Cursor query = dao.database.query(statement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int playerNameIndex = CursorUtil.getColumnIndexOrThrow(query, "playerName");
                    int totalIndex = CursorUtil.getColumnIndexOrThrow(query, "total");
                    int homeTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamName");
                    int homeTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamLogo");
                    int awayTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamName");
                    int awayTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamLogo");
                    int isHomeTeamScoreIndex = CursorUtil.getColumnIndexOrThrow(query, "isHomeTeamScore");
                    ArrayList<Point> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String playerName = query.isNull(playerNameIndex) ? null : query.getString(playerNameIndex);
                        Integer total = query.isNull(totalIndex) ? null : Integer.valueOf(query.getInt(totalIndex));
                        String homeTeamName = query.isNull(homeTeamNameIndex) ? null : query.getString(homeTeamNameIndex);
                        String homeTeamLogo = query.isNull(homeTeamLogoIndex) ? null : query.getString(homeTeamLogoIndex);
                        String awayTeamName = query.isNull(awayTeamNameIndex) ? null : query.getString(awayTeamNameIndex);
                        String awayTeamLogo = query.isNull(awayTeamLogoIndex) ? null : query.getString(awayTeamLogoIndex);
                        // Same non-zero rule as case 0, done in one expression: 0 reads as false,
                        // any other integer as true.
                        Boolean homeTeamScore = query.isNull(isHomeTeamScoreIndex) ? null : Boolean.valueOf(query.getInt(isHomeTeamScoreIndex) != 0);
                        // Arguments follow the Point constructor order used in case 0; here
                        // gameKey, date, homeTeamId, awayTeamId, points and playerId are passed as
                        // null.
                        arrayList.add(new Point(id, null, null, null, homeTeamName, homeTeamLogo, null, awayTeamName,
                                awayTeamLogo, null, null, playerName, homeTeamScore, total));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Reached for every kind other than 0 and 1; reads seven columns, including date but
            // not playerName or isHomeTeamScore.
            default: {
                Cursor query = dao.database.query(statement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int homeTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamName");
                    int homeTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "homeTeamLogo");
                    int awayTeamNameIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamName");
                    int awayTeamLogoIndex = CursorUtil.getColumnIndexOrThrow(query, "awayTeamLogo");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int totalIndex = CursorUtil.getColumnIndexOrThrow(query, "total");
                    ArrayList<Point> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String homeTeamName = query.isNull(homeTeamNameIndex) ? null : query.getString(homeTeamNameIndex);
                        String homeTeamLogo = query.isNull(homeTeamLogoIndex) ? null : query.getString(homeTeamLogoIndex);
                        String awayTeamName = query.isNull(awayTeamNameIndex) ? null : query.getString(awayTeamNameIndex);
                        String awayTeamLogo = query.isNull(awayTeamLogoIndex) ? null : query.getString(awayTeamLogoIndex);
                        Long date = query.isNull(dateIndex) ? null : Long.valueOf(query.getLong(dateIndex));
                        Integer total = query.isNull(totalIndex) ? null : Integer.valueOf(query.getInt(totalIndex));
                        // Only id, date, the team names and logos and total are set; gameKey,
                        // homeTeamId, awayTeamId, points, playerId, playerName and homeTeamScore
                        // are null.
                        arrayList.add(new Point(id, null, date, null, homeTeamName, homeTeamLogo, null, awayTeamName,
                                awayTeamLogo, null, null, null, null, total));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }
}
