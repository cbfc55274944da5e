// Stand-in for the Firebase Realtime Database API (com.google.firebase.database.ServerValue), written
// for this project; not the vendor's code. A write holding this placeholder map stores the database's
// time in milliseconds instead.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP =
            Collections.singletonMap(".sv", "timestamp");
}
