// Stand-in for the Firebase Realtime Database client (not served by Maven Central, and its server
// can't be had here): one in-memory tree for the process, which a run or a test fills with setValue.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    // The tree, one entry per node path ("m02", "a/b"), and the listeners of each node.
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    void write(String path, Object value) {
        values.put(path, value);
        // Listeners run at once on the writer's thread; Firebase calls them later on the main
        // thread.
        for (ValueEventListener listener : new ArrayList<>(listeners.getOrDefault(path, List.of()))) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }

    void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        listener.onDataChange(new DataSnapshot(values.get(path)));
    }

    void unlisten(String path, ValueEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }
}
