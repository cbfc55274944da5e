package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.lanvaza.app.views.activities.HomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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
        newProcess()
        // A device has an id, which Robolectric leaves unset.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return launch(intent)
    }

    /** A new process starts with an empty EventBus; the earlier tests' screens leave theirs subscribed. */
    fun newProcess() {
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Creates, starts and shows the activity that the intent names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        // The base classes turn a failing set-up step into a toast of the exception.
        check(org.robolectric.shadows.ShadowToast.getLatestToast() == null || !org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Exception")) {
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        }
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

    private var users = 0

    /** Registers a new account on the backend stand-in; returns its email (password "secret1"). */
    fun newUser(name: String = "Test User"): String {
        val email = "user${System.nanoTime()}-${users++}@example.com"
        val client = OkHttpClient()
        fun post(path: String, form: FormBody, key: String? = null): JSONObject {
            val request = Request.Builder().url(backend.baseUrl() + path).post(form)
            key?.let { request.header("x_api_key", it) }
            client.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
        }
        val key = post("key/generatekey", FormBody.Builder().build()).getJSONObject("data").getString("x_api_key")
        val reply = post("general/registerWithEmail", FormBody.Builder().add("name", name)
            .add("user_name", email.substringBefore('@')).add("email", email).add("password", "secret1")
            .add("phone_no", "5550100").add("login_type", "0").add("difference_time", "+00:00")
            .add("device_type", "android").add("notification_token", "token").build(), key)
        check(reply.getInt("success") == 1) { reply.toString() }
        return email
    }

    /** From the app's start, logs in through the Login screen and returns the Home screen. */
    fun startAndLogIn(email: String, password: String = "secret1"): Activity {
        val splash = launchApp()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val login = next(splash)
        login.findViewById<EditText>(R.id.edtxt_email).setText(email)
        login.findViewById<EditText>(R.id.edtxt_password).setText(password)
        login.findViewById<MaterialButton>(R.id.btn_login).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val home = next(login)
        check(home is HomeActivity) { "login opened ${home.javaClass.simpleName}" }
        return home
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
