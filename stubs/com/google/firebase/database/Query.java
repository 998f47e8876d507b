// Stands in for Firebase Realtime Database's Query: children ordered by one child key, filtered by bounds.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;
    // null: not ordered by a child; the location's value is reported as stored.
    final String orderBy;
    final boolean hasStart;
    final Object start;
    final boolean hasEnd;
    final Object end;

    Query(FirebaseDatabase database, String path, String orderBy, boolean hasStart, Object start, boolean hasEnd, Object end) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.start = start;
        this.hasEnd = hasEnd;
        this.end = end;
    }

    public Query orderByChild(String key) {
        // Replaces any earlier ordering here, while Firebase throws when a query is ordered twice.
        return new Query(database, path, key, hasStart, start, hasEnd, end);
    }

    public Query startAt(double value) {
        // A second start bound replaces the first here, while Firebase throws on it.
        return new Query(database, path, orderBy, true, value, hasEnd, end);
    }

    public Query endAt(double value) {
        return new Query(database, path, orderBy, hasStart, start, true, value);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, true, value, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /** Stops the listener on every query of this location. */
    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.stopListening(path, listener);
    }
}
