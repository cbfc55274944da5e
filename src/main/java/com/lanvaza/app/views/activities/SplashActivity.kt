/*
 * Shows the splash layout full screen, then after a two-second delay opens the home screen when
 * PreferenceHelper reports a login, or the login screen otherwise, and finishes itself either way.
 */
package com.lanvaza.app.views.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.helpers.PreferenceHelper

class SplashActivity : BaseAppCompatActivity() {

    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_splash)
    }

    override fun initialise() {
        mHandler = Handler()
        mRunnable = Runnable {
            if (PreferenceHelper.isLogin()) HomeActivity.start(this) else LoginActivity.start(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        openNextActivity()
    }

    private fun openNextActivity() {
        // Posting here from onResume and removing it in onPause means the delay restarts each time
        // the screen returns to the foreground, and navigation never fires while paused; it needs
        // initialise to have set both lateinit fields first.
        mHandler.postDelayed(mRunnable, 2000L)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mRunnable)
    }

}
