// Plain stand-in for Firebase Cloud Messaging's FirebaseMessagingService, written for this project so
// that the app's code runs; not the vendor's code. No messages arrive from a server: a test starts the
// service and calls onMessageReceived with a RemoteMessage it built.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
