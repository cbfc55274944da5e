// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.DatabaseError), written
// for this project; not the vendor's code. The in-memory database never cancels a listener, so it never
// creates one.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
