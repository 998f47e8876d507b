// Stands in for the database Room's statement helper compiles its statement on (SupportSQLiteDatabase,
// which has no configure(Object), the call the tree makes).
package app.sqlite;

public interface Database {
    /** Compiles the statement of the given SQL. */
    Object configure(Object sql);
}
