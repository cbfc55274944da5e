// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.ValueEventListener),
// written for this project; not the vendor's code. Called back on the Android main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
