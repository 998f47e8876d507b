package app.database;

import app.sqlite.OpenHelper;

/**
 * Interface for a class that provides an {@link OpenHelper}.
 */
public interface DatabaseProvider {
    /**
     * BaseDatabaseHelper implements this together with OpenHelper.
     */
    OpenHelper getDatabase();
}
