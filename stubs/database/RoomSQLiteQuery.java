// Stands in for Room's RoomSQLiteQuery, which room-runtime serves in another form: the tree calls
// acquire(count, sql) where Room has acquire(sql, count). A query and its string arguments, run by
// androidx.sqlite's database.
package database;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with its SQL and its string arguments (1-based, as SQLite counts them), bound to the
 * database's statement when it runs.
 */
public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final String[] arguments;

    private RoomSQLiteQuery(int argCount, String sql) {
        this.sql = sql;
        this.arguments = new String[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        arguments[index] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return arguments.length - 1;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index < arguments.length; index++) {
            if (arguments[index] == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, arguments[index]);
            }
        }
    }

    /** Queries are not pooled here, so a finished query holds nothing to give back. */
    public void release() {
    }

    /** release() under the name the generated DAO code calls. */
    public void l() {
        release();
    }
}
