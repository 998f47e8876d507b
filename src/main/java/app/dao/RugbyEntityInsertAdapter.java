/*
 * Turns one Point, Score or UserPlayerPosition object into a table row: createQuery() returns the
 * INSERT text for the table picked by kind, and bind() fills that text's placeholders from the
 * object it is handed, so both switches must agree on the same kind values. Each INSERT uses OR
 * ABORT, so a row that breaks a constraint makes the statement fail rather than replace or skip an
 * existing row. The id placeholder is wrapped in nullif(?, 0), so an id of 0 is stored as NULL,
 * which SQLite turns into a fresh rowid when id is an INTEGER PRIMARY KEY.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvavan.rugbylib.db.AppDatabase;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import database.EntityInsertionAdapter;

/**
 * Holds one entity and a table selector. createQuery() returns the insert SQL for that table, and bind()
 * supplies the entity's fields in the same column order as that SQL.
 */
public final class RugbyEntityInsertAdapter extends EntityInsertionAdapter {

    public final Object entity;
    // Selects the table: 0 = Point, 1 = Score, anything else = UserPlayerPosition.
    public final int kind;

    /**
     * kind must match the entity's type, because bind() casts its object argument by kind. For
     * example, a Score paired with kind 0 throws ClassCastException.
     */
    public RugbyEntityInsertAdapter(Object entity, AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final String createQuery() {
        // Only 0 and 1 are tested; every other value, including negatives such as -1, falls to the
        // UserPlayerPosition text, so an unknown kind yields SQL rather than an error.
        switch (kind) {
            case 0:
                // Fourteen placeholders, the first being the id inside nullif, line up with bind()
                // indexes 1 to 14 of case 0; a Point with id 0 is inserted with a NULL id, while
                // id 42 is inserted as 42.
                return "INSERT OR ABORT INTO `Point` (`id`,`gameKey`,`date`,`homeTeamId`,`homeTeamName`,`homeTeamLogo`,`awayTeamId`,`awayTeamName`,`awayTeamLogo`,`points`,`playerId`,`playerName`,`isHomeTeamScore`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Seventeen placeholders, matching bind() indexes 1 to 17 of case 1, with the same
                // nullif treatment of id.
                return "INSERT OR ABORT INTO `Score` (`id`,`scoreKey`,`scoreDateTime`,`scoreTry`,`scoreConversion`,`scorePenalty`,`scorePenaltyTry`,`playerId`,`playerName`,`gameKey`,`homeTeamName`,`awayTeamName`,`homeTeamLogo`,`awayTeamLogo`,`isHomeTeamScore`,`competitionId`,`competitionName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Seventeen placeholders, matching bind() indexes 1 to 17 of the default case.
                return "INSERT OR ABORT INTO `UserPlayerPosition` (`id`,`uppKey`,`userId`,`gameKey`,`playerId`,`positionName`,`positionNum`,`playerFirstName`,`playerLastName`,`selectedDate`,`teamId`,`teamName`,`teamLogo`,`teamColor`,`userTeamName`,`stationNumber`,`flagged`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column list of the matching createQuery() string.
     * Reordering or adding a column means changing the SQL and these indexes together. Each
     * nullable field is checked before it is unboxed, so a null never throws here.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Must branch on exactly the same kind values as createQuery(); if one switch changed and
        // the other did not, fields would be bound into the wrong table's columns or the cast
        // below would fail.
        switch (kind) {
            case 0:
                Point point = (Point) obj;
                // The id is bound with no null branch; a value of 0 is turned into NULL by nullif
                // in the SQL rather than here.
                sqlStatement.bindLong(1, (long) point.getId());
                // Reference fields are tested for null first because bindString does not accept
                // null; a null gameKey is written as SQL NULL through bindNull instead.
                if (point.getGameKey() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, point.getGameKey());
                }
                if (point.getDate() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    // date is a Long and is bound through longValue(), so its full 64-bit value is
                    // kept.
                    sqlStatement.bindLong(3, point.getDate().longValue());
                }
                if (point.getHomeTeamId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    // SupportSQLiteStatement binds integers only through bindLong, so Integer
                    // fields are unboxed and widened; for example homeTeamId 7 binds as 7L.
                    sqlStatement.bindLong(4, (long) point.getHomeTeamId().intValue());
                }
                if (point.getHomeTeamName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, point.getHomeTeamName());
                }
                if (point.getHomeTeamLogo() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, point.getHomeTeamLogo());
                }
                if (point.getAwayTeamId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, (long) point.getAwayTeamId().intValue());
                }
                if (point.getAwayTeamName() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, point.getAwayTeamName());
                }
                if (point.getAwayTeamLogo() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, point.getAwayTeamLogo());
                }
                if (point.getPoints() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, (long) point.getPoints().intValue());
                }
                if (point.getPlayerId() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, point.getPlayerId());
                }
                if (point.getPlayerName() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, point.getPlayerName());
                }
                // The Boolean has three states here: TRUE becomes 1, FALSE becomes 0 and null
                // stays null, so the column keeps an unset value apart from false.
                Integer num = point.isHomeTeamScore() != null ? point.isHomeTeamScore().booleanValue() ? 1 : 0 : null;
                if (num == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, (long) num.intValue());
                }
                // Each branch ends with return because the switch has no break; without it control
                // would fall into case 1 and cast this Point to Score, throwing
                // ClassCastException.
                if (point.getTotal() == null) {
                    sqlStatement.bindNull(14);
                    return;
                } else {
                    sqlStatement.bindLong(14, (long) point.getTotal().intValue());
                    return;
                }
            case 1:
                // Score rows bind their id the same way as Point rows, so 0 again becomes NULL in
                // the SQL.
                Score score = (Score) obj;
                sqlStatement.bindLong(1, (long) score.getId());
                if (score.getScoreKey() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, score.getScoreKey());
                }
                if (score.getScoreDateTime() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, score.getScoreDateTime().longValue());
                }
                // The four scoring flags at indexes 4 to 7 have no NULL branch: each is written as
                // 1 when true and 0 when false, so these columns never receive NULL from this
                // path.
                sqlStatement.bindLong(4, score.getScoreTry() ? 1 : 0);
                sqlStatement.bindLong(5, score.getScoreConversion() ? 1 : 0);
                sqlStatement.bindLong(6, score.getScorePenalty() ? 1 : 0);
                sqlStatement.bindLong(7, score.getScorePenaltyTry() ? 1 : 0);
                if (score.getPlayerId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, score.getPlayerId());
                }
                if (score.getPlayerName() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, score.getPlayerName());
                }
                if (score.getGameKey() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, score.getGameKey());
                }
                if (score.getHomeTeamName() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, score.getHomeTeamName());
                }
                if (score.getAwayTeamName() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, score.getAwayTeamName());
                }
                if (score.getHomeTeamLogo() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, score.getHomeTeamLogo());
                }
                if (score.getAwayTeamLogo() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, score.getAwayTeamLogo());
                }
                // Unlike Point's isHomeTeamScore, the Score version has no NULL branch and is
                // written as 1 or 0 only.
                sqlStatement.bindLong(15, score.isHomeTeamScore() ? 1 : 0);
                if (score.getCompetitionId() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, score.getCompetitionId());
                }
                if (score.getCompetitionName() == null) {
                    sqlStatement.bindNull(17);
                    // This return likewise keeps control from falling into the default branch and
                    // casting the Score to UserPlayerPosition.
                    return;
                } else {
                    sqlStatement.bindString(17, score.getCompetitionName());
                    return;
                }
            // Reached for every kind other than 0 and 1, matching the default of createQuery(), so
            // obj must then be a UserPlayerPosition.
            default:
                UserPlayerPosition userPlayerPosition = (UserPlayerPosition) obj;
                sqlStatement.bindLong(1, (long) userPlayerPosition.getId());
                if (userPlayerPosition.getUppKey() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, userPlayerPosition.getUppKey());
                }
                if (userPlayerPosition.getUserId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, userPlayerPosition.getUserId());
                }
                if (userPlayerPosition.getGameKey() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, userPlayerPosition.getGameKey());
                }
                if (userPlayerPosition.getPlayerId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, userPlayerPosition.getPlayerId());
                }
                if (userPlayerPosition.getPositionName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, userPlayerPosition.getPositionName());
                }
                if (userPlayerPosition.getPositionNum() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    // positionNum, teamId, teamColor and stationNumber are Integer fields checked
                    // for null and then widened to long.
                    sqlStatement.bindLong(7, (long) userPlayerPosition.getPositionNum().intValue());
                }
                if (userPlayerPosition.getPlayerFirstName() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, userPlayerPosition.getPlayerFirstName());
                }
                if (userPlayerPosition.getPlayerLastName() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, userPlayerPosition.getPlayerLastName());
                }
                if (userPlayerPosition.getSelectedDate() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    // selectedDate is a Long, bound the same way as Point's date.
                    sqlStatement.bindLong(10, userPlayerPosition.getSelectedDate().longValue());
                }
                if (userPlayerPosition.getTeamId() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, (long) userPlayerPosition.getTeamId().intValue());
                }
                if (userPlayerPosition.getTeamName() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, userPlayerPosition.getTeamName());
                }
                if (userPlayerPosition.getTeamLogo() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, userPlayerPosition.getTeamLogo());
                }
                if (userPlayerPosition.getTeamColor() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    // Widening keeps the sign, so a negative teamColor such as -1 binds as -1L,
                    // not as the unsigned 4294967295.
                    sqlStatement.bindLong(14, (long) userPlayerPosition.getTeamColor().intValue());
                }
                if (userPlayerPosition.getUserTeamName() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, userPlayerPosition.getUserTeamName());
                }
                if (userPlayerPosition.getStationNumber() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, (long) userPlayerPosition.getStationNumber().intValue());
                }
                // flagged uses the same three-state mapping as Point's isHomeTeamScore: TRUE to 1,
                // FALSE to 0, null to NULL.
                Integer num2 = userPlayerPosition.getFlagged() != null ? userPlayerPosition.getFlagged().booleanValue() ? 1 : 0 : null;
                if (num2 == null) {
                    sqlStatement.bindNull(17);
                    return;
                } else {
                    sqlStatement.bindLong(17, (long) num2.intValue());
                    // This is the last placeholder, so the statement is fully bound once bind()
                    // returns.
                    return;
                }
        }
    }
}
