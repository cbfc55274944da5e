package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File
import java.io.FileOutputStream

/**
 * The host side of the tests and of the start runner: the backend stand-in on a free loopback
 * port (RetrofitClient reads its URL from lanvaza.api.url), launching activities as Android
 * would, waiting on the main looper, and screenshots of what is shown.
 */
object AppHost {
    val backend: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("lanvaza.api.url", it.baseUrl())
            System.setProperty("lanvaza.media.url", it.baseUrl() + "bucket/my-best-life/")
        }
    }

    /** Launches the manifest's launcher activity, as a tap on the app's icon does. */
    fun launchApp(): Activity {
        backend
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return launch(intent)
    }

    /** Creates, starts and shows the activity that the intent names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        println("Showing: ${cls.simpleName}")
        return activity
    }

    /** Follows the activity that [from] started last, as Android would. */
    fun next(from: Activity): Activity {
        idle()
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        return launch(intent)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for answers that come from the backend's threads. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
