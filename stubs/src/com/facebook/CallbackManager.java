// Plain stand-in for the Facebook Android SDK (facebook-login 5.x), written for this project so that
// the app's code runs without Facebook's servers; not the vendor's code. The stand-in login answers
// without an activity result, so onActivityResult has nothing to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
