// Stands in for DataTransport's SQLiteEventStore: the members DispatchCallback calls.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.upload.DropRecorder;

public interface EventStore {
    SQLiteDatabase getDatabase();

    Object runInTransaction(DropRecorder work);

    /** "(1,2,3)" for the ids 1, 2, 3. */
    static String toInClause(Iterable ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Object id : ids) {
            clause.append(clause.length() > 1 ? "," : "").append(id);
        }
        return clause.append(')').toString();
    }
}
