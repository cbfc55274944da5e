// Plain stand-in for Crashlytics (Fabric), written for this project so that the app's code runs; not
// the vendor's code. Reports nothing.
package com.crashlytics.android;

public class Crashlytics {

    public static void setUserEmail(String email) {
    }

    public static void setUserName(String name) {
    }
}
