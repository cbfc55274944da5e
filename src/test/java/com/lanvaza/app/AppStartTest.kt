/*
 * Launches the app under Robolectric and checks its first two screens, Splash and then Login,
 * saving a screenshot of each through AppHost.
 */
package com.lanvaza.app

import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.activities.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.time.Duration

/** The app's start: the launcher shows Splash, which opens Login when nobody is logged in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @Test
    fun launcherShowsSplashThenLogin() {
        val splash = AppHost.launchApp()
        assertTrue(splash is SplashActivity)
        AppHost.screenshot(splash, "1-splash")
        // Advancing the main looper's clock by two seconds runs what Splash scheduled for that
        // span, so AppHost.next can then take the activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val login = AppHost.next(splash)
        assertTrue(login is LoginActivity)
        AppHost.screenshot(login, "2-login")
    }
}
