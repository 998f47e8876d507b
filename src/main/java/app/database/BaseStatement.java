/*
 * Abstract base type for SQLite statements, which DispatchCallback.convert expects as its target.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class BaseStatement implements SupportSQLiteStatement {
}
