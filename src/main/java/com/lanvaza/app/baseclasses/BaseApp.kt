/*
 * Sets up process-wide services when the app starts: analytics, the preference store, which must
 * be initialised before the force-update flag is reset, and mobile ads with an empty completion
 * callback.
 */
package com.lanvaza.app.baseclasses

import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaza.app.helpers.PreferenceHelper

open class BaseApp : MultiDexApplication() {
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        super.onCreate()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Must come before any other PreferenceHelper call, including the reset below.
        PreferenceHelper.initialize(this)
        // The force-update mark lasts for one start of the app: a new start shows the dialog again.
        PreferenceHelper.setIsDialogShown(false)

        MobileAds.initialize(this,object:OnInitializationCompleteListener{
            override fun onInitializationComplete(status: InitializationStatus) {
            }
        })
    }
}
