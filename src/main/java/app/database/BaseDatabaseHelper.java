package app.database;

import app.sqlite.OpenHelper;

/**
 * build() checks whether the open helper unwraps to this type.
 */
public abstract class BaseDatabaseHelper implements OpenHelper, DatabaseProvider {
}
