package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Interface for a class that provides an {@link OpenHelper}.
 */
public interface DatabaseProvider {
    /**
     * BaseDatabaseHelper implements this together with OpenHelper.
     */
    SupportSQLiteOpenHelper getDatabase();
}
