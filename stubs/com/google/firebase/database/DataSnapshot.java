// Stand-in for the Firebase Realtime Database client: the value of one node at one moment.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The stored value as the given type, or null for an empty node. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
