/*
 * SQLite open callback whose constructor declares version 1 to the helper; for a new database the
 * helper calls onCreate, which passes all table creation to OpenHelperCallback.
 */
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DatabaseConfiguration;
import app.delegate.OpenHelperCallback;

/**
 * Opens the database at its one schema version: a new database gets its tables from the delegate.
 */
public final class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    public final DatabaseConfiguration configuration;
    public final OpenHelperCallback delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, OpenHelperCallback delegate) {
        super(1);
        this.configuration = configuration;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs once for a new database, inside the helper's transaction, so all tables are created
        // together or none are.
        delegate.createAllTables(db);
    }

    /** There is one schema version, so there is nothing to upgrade from. */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
