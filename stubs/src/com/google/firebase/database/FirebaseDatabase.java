// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.FirebaseDatabase),
// written for this project; not the vendor's code. A working in-memory replacement: one process-wide
// tree, no server.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }

    /** Test hook: empties the tree and drops every listener. */
    public static void reset() {
        Repo.get().reset();
    }
}
