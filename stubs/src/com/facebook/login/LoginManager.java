// Plain stand-in for the Facebook Android SDK (facebook-login 5.x), written for this project so that
// the app's code runs without Facebook's servers; not the vendor's code. A test (or the start runner)
// sets the profile the next login signs in with through setNextProfile; a LoginButton click then
// delivers onSuccess(LoginResult) to the registered callback on the main thread, or onCancel when no
// profile is set.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private static String[] nextProfile;
    private static final Map<String, String[]> PROFILES = new HashMap<>();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the Facebook user every later login signs in as. */
    public static synchronized void setNextProfile(String id, String firstName, String lastName,
                                                   String email, String pictureUrl) {
        nextProfile = new String[]{id, firstName, lastName, email, pictureUrl};
    }

    /** Test hook: later logins are cancelled. */
    public static synchronized void clearNextProfile() {
        nextProfile = null;
    }

    /** The Graph "me" object of the user the token was issued to, or null. */
    public static synchronized JSONObject profileOf(AccessToken accessToken) {
        String[] profile = PROFILES.get(accessToken.getToken());
        if (profile == null) {
            return null;
        }
        try {
            JSONObject picture = new JSONObject().put("data", new JSONObject().put("url", profile[4]));
            return new JSONObject()
                    .put("id", profile[0])
                    .put("name", profile[1] + " " + profile[2])
                    .put("first_name", profile[1])
                    .put("last_name", profile[2])
                    .put("email", profile[3])
                    .put("picture", picture);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** What the LoginButton does when clicked. */
    public void logIn() {
        final String[] profile;
        synchronized (LoginManager.class) {
            profile = nextProfile;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (profile == null) {
                    callback.onCancel();
                    return;
                }
                AccessToken token = new AccessToken("local-" + java.util.UUID.randomUUID());
                synchronized (LoginManager.class) {
                    PROFILES.put(token.getToken(), profile);
                }
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
        });
    }
}
