// Stands in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree, seeded from the JSON file named
// by the system property firebase.database.seed; listeners are called on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    public static final String SEED_PROPERTY = "firebase.database.seed";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    // Maps are never changed once stored: a write copies the maps along its path, so snapshots stay as read.
    private Object root;
    private long pushCount;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(readSeed(System.getProperty(SEED_PROPERTY)));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    private static Object readSeed(String file) {
        if (file == null) {
            return null;
        }
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return ClassMapper.toTree(fromJson(new JSONObject(json)));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("cannot read " + SEED_PROPERTY + " " + file + ": " + e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            // stored like Firebase stores arrays: children keyed "0", "1", ...
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                map.put(String.valueOf(i), fromJson(array.get(i)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** "a/b" + "/c/d/" gives "a/b/c/d"; empty parts are dropped. */
    static String join(String path, String child) {
        StringBuilder joined = new StringBuilder(path);
        for (String part : child.split("/")) {
            if (!part.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(part);
            }
        }
        return joined.toString();
    }

    static Object valueAt(Object value, String path) {
        for (String part : join("", path).split("/")) {
            if (!part.isEmpty()) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
            }
        }
        return value;
    }

    /** A copy of node with value at the path from part i on; null values and emptied maps are removed. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = with(map.get(parts[i]), parts, i + 1, value);
        if (child == null) {
            map.remove(parts[i]);
        } else {
            map.put(parts[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** 8 characters of the time, then 12 of a counter: keys sort in the order they were made. */
    synchronized String pushKey() {
        char[] key = new char[20];
        long time = System.currentTimeMillis();
        long count = pushCount++;
        for (int i = 7; i >= 0; i--, time >>>= 6) {
            key[i] = PUSH_CHARS.charAt((int) (time & 63));
        }
        // The last 12 characters count up here, while Firebase fills them at random and bumps them
        // by one for keys made in the same millisecond.
        for (int i = 19; i >= 8; i--, count >>>= 6) {
            key[i] = PUSH_CHARS.charAt((int) (count & 63));
        }
        return new String(key);
    }

    /** Sets each path of the update to its value (in tree form), then tells the listeners whose data changed. */
    synchronized void write(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            String path = entry.getKey();
            root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, entry.getValue());
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            Object value = evaluate(registration.query);
            if (!Objects.equals(value, registration.last)) {
                deliver(registration, value);
            }
        }
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration, evaluate(query));
    }

    synchronized void stopListening(String path, Object listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
    }

    private void deliver(Registration registration, Object value) {
        registration.last = value;
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, registration.query.path), value);
        mainHandler.post(() -> {
            // a listener removed after this change was made hears nothing more
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            // Only onDataChange is ever called here, while Firebase calls onCancelled when the
            // server refuses the read, as on a permission error.
            registration.listener.onDataChange(snapshot);
        });
    }

    /** The location's value, or for an ordered query its matching children in order (null when none match). */
    @SuppressWarnings("unchecked")
    private Object evaluate(Query query) {
        Object value = valueAt(root, query.path);
        if (query.orderBy == null) {
            return value;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
            Object key = valueAt(child.getValue(), query.orderBy);
            if ((!query.hasStart || compare(key, query.start) >= 0) && (!query.hasEnd || compare(key, query.end) <= 0)) {
                children.add(child);
            }
        }
        // the map is sorted by child key already, and the sort is stable
        Collections.sort(children, (a, b) -> compare(valueAt(a.getValue(), query.orderBy), valueAt(b.getValue(), query.orderBy)));
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    /** Firebase's order of child values: null, false, true, numbers by value, strings by text, then maps. */
    static int compare(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
