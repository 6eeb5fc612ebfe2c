// Stand-in for the Firebase Realtime Database client: the in-memory tree never cancels a listener,
// so no error is ever made; the type is here for ValueEventListener.onCancelled.
package com.google.firebase.database;

public class DatabaseError {
}
