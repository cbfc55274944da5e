// Plain stand-in for the Facebook Android SDK (facebook-login 5.x), written for this project so that
// the app's code runs without Facebook's servers; not the vendor's code. Tokens are made locally by the
// stand-in LoginManager and do not expire.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return false;
    }
}
