// Stand-in for the Firebase Realtime Database client: a path into FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // Any name is taken; Firebase rejects names with . # $ [ or ].
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    /** Hands the listener the node's current value at once, and again after every change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** Stops handing the listener this node's changes. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    /** Stores the value at this node (null empties it) and notifies the node's listeners. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
