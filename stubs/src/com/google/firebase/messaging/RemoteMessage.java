// Plain stand-in for Firebase Cloud Messaging's RemoteMessage, written for this project so that the
// app's code runs; not the vendor's code. Holds the data payload of a push; tests and the start
// runner build one from a map and hand it to the service's onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
