package app.dao;

import com.talvavan.rugbylib.db.AppDatabase;
import com.talvavan.rugbylib.pojos.Point;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import database.EntityInsertionAdapter;

/**
 * Holds one entity and a table selector. b() returns the insert SQL for that table, and d()
 * supplies the entity's fields in the same column order as that SQL.
 */
public final class RugbyEntityInsertAdapter extends EntityInsertionAdapter {

    public final Object entity;
    // Selects the table: 0 = Point, 1 = Score, anything else = UserPlayerPosition.
    public final int kind;

    /**
     * kind must match the entity's type, because d() casts its object argument by kind. For
     * example, a Score paired with kind 0 throws ClassCastException.
     */
    public RugbyEntityInsertAdapter(Object obj, AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
        this.entity = obj;
    }

    /**
     * Each string uses INSERT OR ABORT, so a constraint conflict fails only this statement and
     * keeps earlier changes in the same transaction. The id goes through nullif: id 0 becomes NULL
     * and id 12 stays 12. If id is an INTEGER PRIMARY KEY, SQLite then picks the next rowid.
     */
    @Override
    public final String b() {
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `Point` (`id`,`gameKey`,`date`,`homeTeamId`,`homeTeamName`,`homeTeamLogo`,`awayTeamId`,`awayTeamName`,`awayTeamLogo`,`points`,`playerId`,`playerName`,`isHomeTeamScore`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `Score` (`id`,`scoreKey`,`scoreDateTime`,`scoreTry`,`scoreConversion`,`scorePenalty`,`scorePenaltyTry`,`playerId`,`playerName`,`gameKey`,`homeTeamName`,`awayTeamName`,`homeTeamLogo`,`awayTeamLogo`,`isHomeTeamScore`,`competitionId`,`competitionName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `UserPlayerPosition` (`id`,`uppKey`,`userId`,`gameKey`,`playerId`,`positionName`,`positionNum`,`playerFirstName`,`playerLastName`,`selectedDate`,`teamId`,`teamName`,`teamLogo`,`teamColor`,`userTeamName`,`stationNumber`,`flagged`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column list of the matching b() string.
     * Reordering or adding a column means changing the SQL and these indexes together. Each
     * nullable field is checked before it is unboxed, so a null never throws here.
     */
    @Override
    public final void d(m1.h_2 sqlStatement, Object obj) {
        switch (kind) {
            case 0:
                Point point = (Point) obj;
                // id is a primitive, so it is always written. A value of 0 turns into NULL through
                // nullif in the SQL.
                sqlStatement.u(1, (long) point.getId());
                if (point.getGameKey() == null) {
                    sqlStatement.E(2);
                } else {
                    sqlStatement.r(2, point.getGameKey());
                }
                if (point.getDate() == null) {
                    sqlStatement.E(3);
                } else {
                    sqlStatement.u(3, point.getDate().longValue());
                }
                if (point.getHomeTeamId() == null) {
                    sqlStatement.E(4);
                } else {
                    // Integer fields are widened to long without loss. For example, team id 42
                    // goes in as 42L and -5 as -5L.
                    sqlStatement.u(4, (long) point.getHomeTeamId().intValue());
                }
                if (point.getHomeTeamName() == null) {
                    sqlStatement.E(5);
                } else {
                    sqlStatement.r(5, point.getHomeTeamName());
                }
                if (point.getHomeTeamLogo() == null) {
                    sqlStatement.E(6);
                } else {
                    sqlStatement.r(6, point.getHomeTeamLogo());
                }
                if (point.getAwayTeamId() == null) {
                    sqlStatement.E(7);
                } else {
                    sqlStatement.u(7, (long) point.getAwayTeamId().intValue());
                }
                if (point.getAwayTeamName() == null) {
                    sqlStatement.E(8);
                } else {
                    sqlStatement.r(8, point.getAwayTeamName());
                }
                if (point.getAwayTeamLogo() == null) {
                    sqlStatement.E(9);
                } else {
                    sqlStatement.r(9, point.getAwayTeamLogo());
                }
                if (point.getPoints() == null) {
                    sqlStatement.E(10);
                } else {
                    sqlStatement.u(10, (long) point.getPoints().intValue());
                }
                if (point.getPlayerId() == null) {
                    sqlStatement.E(11);
                } else {
                    sqlStatement.r(11, point.getPlayerId());
                }
                if (point.getPlayerName() == null) {
                    sqlStatement.E(12);
                } else {
                    sqlStatement.r(12, point.getPlayerName());
                }
                // A nullable Boolean has three outcomes: true gives 1, false gives 0, and null
                // gives a NULL column. Unboxing without the null check would throw
                // NullPointerException.
                Integer num = point.isHomeTeamScore() != null ? point.isHomeTeamScore().booleanValue() ? 1 : 0 : null;
                if (num == null) {
                    sqlStatement.E(13);
                } else {
                    sqlStatement.u(13, (long) num.intValue());
                }
                if (point.getTotal() == null) {
                    sqlStatement.E(14);
                    // Returning here keeps control from falling through into case 1.
                    return;
                } else {
                    sqlStatement.u(14, (long) point.getTotal().intValue());
                    return;
                }
            case 1:
                Score score = (Score) obj;
                sqlStatement.u(1, (long) score.getId());
                if (score.getScoreKey() == null) {
                    sqlStatement.E(2);
                } else {
                    sqlStatement.r(2, score.getScoreKey());
                }
                if (score.getScoreDateTime() == null) {
                    sqlStatement.E(3);
                } else {
                    sqlStatement.u(3, score.getScoreDateTime().longValue());
                }
                // These flags are primitive booleans, so they are always written as 1 or 0 and
                // never as NULL.
                sqlStatement.u(4, score.getScoreTry() ? 1 : 0);
                sqlStatement.u(5, score.getScoreConversion() ? 1 : 0);
                sqlStatement.u(6, score.getScorePenalty() ? 1 : 0);
                sqlStatement.u(7, score.getScorePenaltyTry() ? 1 : 0);
                if (score.getPlayerId() == null) {
                    sqlStatement.E(8);
                } else {
                    sqlStatement.r(8, score.getPlayerId());
                }
                if (score.getPlayerName() == null) {
                    sqlStatement.E(9);
                } else {
                    sqlStatement.r(9, score.getPlayerName());
                }
                if (score.getGameKey() == null) {
                    sqlStatement.E(10);
                } else {
                    sqlStatement.r(10, score.getGameKey());
                }
                if (score.getHomeTeamName() == null) {
                    sqlStatement.E(11);
                } else {
                    sqlStatement.r(11, score.getHomeTeamName());
                }
                if (score.getAwayTeamName() == null) {
                    sqlStatement.E(12);
                } else {
                    sqlStatement.r(12, score.getAwayTeamName());
                }
                if (score.getHomeTeamLogo() == null) {
                    sqlStatement.E(13);
                } else {
                    sqlStatement.r(13, score.getHomeTeamLogo());
                }
                if (score.getAwayTeamLogo() == null) {
                    sqlStatement.E(14);
                } else {
                    sqlStatement.r(14, score.getAwayTeamLogo());
                }
                // Here isHomeTeamScore is primitive and always 1 or 0, unlike the nullable one on
                // Point.
                sqlStatement.u(15, score.isHomeTeamScore() ? 1 : 0);
                if (score.getCompetitionId() == null) {
                    sqlStatement.E(16);
                } else {
                    sqlStatement.r(16, score.getCompetitionId());
                }
                if (score.getCompetitionName() == null) {
                    sqlStatement.E(17);
                    return;
                } else {
                    sqlStatement.r(17, score.getCompetitionName());
                    return;
                }
            default:
                // Any kind other than 0 or 1 ends up here, so an unexpected kind still casts to
                // UserPlayerPosition.
                UserPlayerPosition userPlayerPosition = (UserPlayerPosition) obj;
                sqlStatement.u(1, (long) userPlayerPosition.getId());
                if (userPlayerPosition.getUppKey() == null) {
                    sqlStatement.E(2);
                } else {
                    sqlStatement.r(2, userPlayerPosition.getUppKey());
                }
                if (userPlayerPosition.getUserId() == null) {
                    sqlStatement.E(3);
                } else {
                    sqlStatement.r(3, userPlayerPosition.getUserId());
                }
                if (userPlayerPosition.getGameKey() == null) {
                    sqlStatement.E(4);
                } else {
                    sqlStatement.r(4, userPlayerPosition.getGameKey());
                }
                if (userPlayerPosition.getPlayerId() == null) {
                    sqlStatement.E(5);
                } else {
                    sqlStatement.r(5, userPlayerPosition.getPlayerId());
                }
                if (userPlayerPosition.getPositionName() == null) {
                    sqlStatement.E(6);
                } else {
                    sqlStatement.r(6, userPlayerPosition.getPositionName());
                }
                if (userPlayerPosition.getPositionNum() == null) {
                    sqlStatement.E(7);
                } else {
                    sqlStatement.u(7, (long) userPlayerPosition.getPositionNum().intValue());
                }
                if (userPlayerPosition.getPlayerFirstName() == null) {
                    sqlStatement.E(8);
                } else {
                    sqlStatement.r(8, userPlayerPosition.getPlayerFirstName());
                }
                if (userPlayerPosition.getPlayerLastName() == null) {
                    sqlStatement.E(9);
                } else {
                    sqlStatement.r(9, userPlayerPosition.getPlayerLastName());
                }
                if (userPlayerPosition.getSelectedDate() == null) {
                    sqlStatement.E(10);
                } else {
                    // selectedDate is written as its full long value, with no narrowing to int.
                    sqlStatement.u(10, userPlayerPosition.getSelectedDate().longValue());
                }
                if (userPlayerPosition.getTeamId() == null) {
                    sqlStatement.E(11);
                } else {
                    sqlStatement.u(11, (long) userPlayerPosition.getTeamId().intValue());
                }
                if (userPlayerPosition.getTeamName() == null) {
                    sqlStatement.E(12);
                } else {
                    sqlStatement.r(12, userPlayerPosition.getTeamName());
                }
                if (userPlayerPosition.getTeamLogo() == null) {
                    sqlStatement.E(13);
                } else {
                    sqlStatement.r(13, userPlayerPosition.getTeamLogo());
                }
                if (userPlayerPosition.getTeamColor() == null) {
                    sqlStatement.E(14);
                } else {
                    // teamColor is widened from int, so a negative int such as -16777216 stays
                    // negative in the column.
                    sqlStatement.u(14, (long) userPlayerPosition.getTeamColor().intValue());
                }
                if (userPlayerPosition.getUserTeamName() == null) {
                    sqlStatement.E(15);
                } else {
                    sqlStatement.r(15, userPlayerPosition.getUserTeamName());
                }
                if (userPlayerPosition.getStationNumber() == null) {
                    sqlStatement.E(16);
                } else {
                    sqlStatement.u(16, (long) userPlayerPosition.getStationNumber().intValue());
                }
                // flagged follows the same true/false/null to 1/0/NULL mapping as isHomeTeamScore
                // on Point.
                Integer num2 = userPlayerPosition.getFlagged() != null ? userPlayerPosition.getFlagged().booleanValue() ? 1 : 0 : null;
                if (num2 == null) {
                    sqlStatement.E(17);
                    return;
                } else {
                    sqlStatement.u(17, (long) num2.intValue());
                    return;
                }
        }
    }
}
