/*
 * Leaves every SupportSQLiteOpenHelper method abstract; configuration is public, mutable and null
 * until assigned.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that is handed the database configuration when the database is built. */
public abstract class ConfigurableHelper implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration configuration;
}
