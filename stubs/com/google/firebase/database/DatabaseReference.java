// Stands in for Firebase Realtime Database's DatabaseReference: a location in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, false, null, false, null);
    }

    public DatabaseReference child(String pathString) {
        // No check of the path's characters here, while Firebase throws on '.', '#', '$', '[' or
        // ']'.
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A new child whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public Task<Void> setValue(Object value) {
        Map<String, Object> update = new HashMap<>();
        update.put(path, ClassMapper.toTree(value));
        database.write(update);
        // The task is done at once and never fails, while Firebase's task completes when the
        // server confirms the write.
        return Tasks.forResult(null);
    }

    /** Each key is a path below this location ("a", "/a/b"); a null value removes it. */
    public Task<Void> updateChildren(Map<String, Object> children) {
        Map<String, Object> update = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            update.put(FirebaseDatabase.join(path, entry.getKey()), ClassMapper.toTree(entry.getValue()));
        }
        database.write(update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
