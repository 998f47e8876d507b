/*
 * Abstract base that combines the SQLite open-helper contract with DatabaseProvider;
 * DatabaseBuilder looks for it on the built helper through unwrapHelper.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class BaseDatabaseHelper implements SupportSQLiteOpenHelper, DatabaseProvider {
}
