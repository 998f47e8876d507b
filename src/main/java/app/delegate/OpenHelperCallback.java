/*
 * Creates the app's three tables on a SupportSQLiteDatabase. Every statement is guarded by IF NOT
 * EXISTS, so calling createAllTables on a database that already has the tables leaves them and
 * their rows untouched.
 */
package app.delegate;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talvavan.rugbylib.db.AppDatabase_Impl;

/**
 * The schema of the app's database: the tables the DAOs insert into and read, with the columns of
 * the Point, Score and UserPlayerPosition data classes. id is generated when inserted as 0.
 */
public final class OpenHelperCallback {
    public final AppDatabase_Impl database;

    public OpenHelperCallback(AppDatabase_Impl database) {
        this.database = database;
    }

    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes; NOT NULL columns such as
        // scoreTry must get a value on every insert, while the TEXT columns may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Score` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scoreKey` TEXT, `scoreDateTime` INTEGER, `scoreTry` INTEGER NOT NULL, `scoreConversion` INTEGER NOT NULL, `scorePenalty` INTEGER NOT NULL, `scorePenaltyTry` INTEGER NOT NULL, `playerId` TEXT, `playerName` TEXT, `gameKey` TEXT, `homeTeamName` TEXT, `awayTeamName` TEXT, `homeTeamLogo` TEXT, `awayTeamLogo` TEXT, `isHomeTeamScore` INTEGER NOT NULL, `competitionId` TEXT, `competitionName` TEXT)");
        // Only id is NOT NULL here, so every other column, selectedDate and flagged included,
        // accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserPlayerPosition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uppKey` TEXT, `userId` TEXT, `gameKey` TEXT, `playerId` TEXT, `positionName` TEXT, `positionNum` INTEGER, `playerFirstName` TEXT, `playerLastName` TEXT, `selectedDate` INTEGER, `teamId` INTEGER, `teamName` TEXT, `teamLogo` TEXT, `teamColor` INTEGER, `userTeamName` TEXT, `stationNumber` INTEGER, `flagged` INTEGER)");
        // Unlike in Score, isHomeTeamScore and the other INTEGER columns here are nullable, so a
        // row may have no points value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameKey` TEXT, `date` INTEGER, `homeTeamId` INTEGER, `homeTeamName` TEXT, `homeTeamLogo` TEXT, `awayTeamId` INTEGER, `awayTeamName` TEXT, `awayTeamLogo` TEXT, `points` INTEGER, `playerId` TEXT, `playerName` TEXT, `isHomeTeamScore` INTEGER, `total` INTEGER)");
    }
}
