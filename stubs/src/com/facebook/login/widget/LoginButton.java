// Plain stand-in for the Facebook Android SDK's LoginButton (facebook-login 5.x), written for this
// project so that the app's code runs without Facebook's servers; not the vendor's code. A real Button
// for layouts; a click starts the stand-in LoginManager's login.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import com.facebook.login.LoginManager;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        LoginManager.getInstance().logIn();
        return super.performClick();
    }
}
