package com.lanvaza.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.network.RetrofitClient
import com.lanvaza.app.services.MediaUploadToAWSService
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.views.activities.HomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host side of the tests and of the start runner: the backend stand-in on a free loopback
 * port (RetrofitClient reads its URL from lanvaza.api.url), launching activities as Android
 * would, waiting on the main looper, the taps and pictures the screens share, and screenshots
 * of what is shown.
 */
object AppHost {
    val backend: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("lanvaza.api.url", it.baseUrl())
            System.setProperty("lanvaza.media.url", it.baseUrl() + "bucket/my-best-life/")
        }
    }

    private val client = OkHttpClient()

    /** Launches the manifest's launcher activity, as a tap on the app's icon does. */
    fun launchApp(): Activity {
        val context = InstrumentationRegistry.getInstrumentation().targetContext
        newProcess()
        // A device has an id, which Robolectric leaves unset.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return launch(intent)
    }

    /**
     * A new process starts with an empty EventBus (the earlier tests' screens leave theirs
     * subscribed), with no call or pooled connection of the app's HTTP client (a connection
     * broken mid-upload would hold the next call for the client's whole read timeout), and
     * creates its Application again.
     */
    fun newProcess() {
        // Started first: RetrofitClient, touched below, reads the stand-in's URL once.
        backend
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        appHttpClient().run {
            dispatcher().cancelAll()
            connectionPool().evictAll()
        }
        RuntimeEnvironment.getApplication().onCreate()
    }

    /** The app's HTTP client: RetrofitClient builds it once from this builder, and every build shares its pool and dispatcher. */
    fun appHttpClient(): OkHttpClient =
        (RetrofitClient::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.get(null) as OkHttpClient.Builder).build()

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

    /** Turns the device: Android makes the activity again from its saved state, and this returns the new one. */
    fun turn(activity: Activity): Activity {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(activity)) as ActivityController<*>
        controller.recreate()
        idle()
        return controller.get()
    }

    /** Lets the clock run, so that layout passes, posted work and animations happen as frames would. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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

    /**
     * Calls the backend stand-in as the app does (form fields, or a GET) with the headers given:
     * unless told otherwise, those of the session the app holds.
     */
    fun call(path: String, vararg fields: Pair<String, Any>, key: String? = PreferenceHelper.getAPIKey(),
             token: String? = PreferenceHelper.getAccessToken(), get: Boolean = false): JSONObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
        if (!get) request.post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build())
        key?.let { request.header("x_api_key", it) }
        token?.let { request.header("access_token", it) }
        client.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    /** The file at [url], which the backend must serve. */
    fun httpGet(url: String): ByteArray = client.newCall(Request.Builder().url(url).build()).execute().use {
        check(it.code() == 200) { "$url: ${it.code()}" }
        it.body()!!.bytes()
    }

    /** Registers a new account on the backend stand-in; returns its email (password "secret1"). */
    fun newUser(name: String = "Test User"): String = Person(name).email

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

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** True when a view under [root] shows [text] (e.g. a snackbar), once the main looper has run. */
    fun shows(root: View, text: String): Boolean {
        idle()
        return views(root).any { it is TextView && it.isShown && it.text.toString() == text }
    }

    fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

    /** Selects a bottom navigation tab of Home and returns the fragment it shows. */
    inline fun <reified F : Fragment> tab(home: Activity, itemId: Int): F {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = itemId
        idle()
        return home.fragment()
    }

    /** Waits, letting the clock run, until an alert dialog shows; returns it. */
    fun awaitDialog(): AlertDialog {
        waitFor { idleFor(100); (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Presses a button of the alert dialog shown last. */
    fun pressDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /** A finger pulling the list down; the spinner's closing animation (which needs real frames) then tells the listener. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        fun touch(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, swipe.width / 2f, y, 0).also { swipe.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 20..600 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 600f)
        assertTrue(swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps the item titled [title] of the pop-up menu shown last. */
    fun tapPopupItem(title: String) {
        idleFor(300)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val list = roots.asReversed().firstNotNullOf { root -> views(root).filterIsInstance<ListView>().firstOrNull() }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title == title }
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        idleFor(300)
    }

    /** A 96x64 picture of one [color] in the app's cache folder. */
    fun picture(name: String, color: Int = Color.BLUE): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps the "add media" tile of the new-story screen, once its form shows (the people to tag have loaded). */
    fun tapAddMedia(newStory: Activity) {
        idleFor(300)
        waitFor { newStory.findViewById<View>(R.id.cnstr_root).isShown }
        val media = newStory.findViewById<RecyclerView>(R.id.rcv_media)
        media.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_media).performClick()
    }

    /**
     * On the crop screen [from] just opened: picks [uri] through its chooser, crops it with its
     * [button] (a video comes back as picked), and hands the result back.
     */
    fun pickAndCrop(from: Activity, uri: Uri, button: String = "Crop") {
        val cropRequest = shadowOf(from).nextStartedActivityForResult
        val crop = launch(cropRequest.intent)
        val chooser = shadowOf(crop).nextStartedActivityForResult
        shadowOf(crop).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleFor(300)
        if (!crop.isFinishing) views(crop.window.decorView).filterIsInstance<Button>().first { it.text == button }.performClick()
        idle()
        assertTrue("the crop screen stays open", crop.isFinishing)
        shadowOf(from).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idleFor(300)
    }

    fun pickAndCrop(from: Activity, file: File, button: String = "Crop") = pickAndCrop(from, Uri.fromFile(file), button)

    /** Starts the upload service that a story screen asked Android to start, as Android does. */
    fun runUploadService() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(MediaUploadToAWSService::class.java.name, intent.component!!.className)
        Robolectric.buildService(MediaUploadToAWSService::class.java, intent).create().startCommand(0, 1)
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

/** The fragment of type [F] that the activity holds. */
inline fun <reified F : Fragment> Activity.fragment(): F = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

/**
 * Another person, with a new account (password "secret1", or a social one) and the session their
 * own phone holds: what they do there goes straight to the backend stand-in, as the app sends it.
 */
class Person(val name: String = "Test User", loginType: String = "0", socialId: String = "") {
    val email = "user${System.nanoTime()}-${count++}@example.com"
    val userName = email.substringBefore('@')
    val key: String = AppHost.call("key/generatekey", key = null, token = null).getJSONObject("data").getString("x_api_key")
    private val info = AppHost.call("general/registerWithEmail", "name" to name, "user_name" to userName, "email" to email,
        "password" to "secret1", "phone_no" to "5550100", "login_type" to loginType, "social_media_id" to socialId,
        "difference_time" to "+00:00", "device_type" to "android", "notification_token" to "token", key = key, token = null)
        .also { check(it.getInt("success") == 1) { it.toString() } }.getJSONObject("data").getJSONObject("userInfo")
    val id: String = info.getString("id")
    val token: String = info.getString("access_token")

    private companion object {
        var count = 0
    }

    /** A call this person's phone makes, which the backend must grant. */
    fun call(path: String, vararg fields: Pair<String, Any>, get: Boolean = false): JSONObject =
        AppHost.call(path, *fields, key = key, token = token, get = get).also { check(it.getInt("success") == 1) { "$path: $it" } }

    /** Posts a story (to the group [groupId] when given) and answers its id; media are (MediaType, Name) pairs. */
    fun addStory(title: String, vararg media: Pair<String, String> = arrayOf("image" to "p.png"), groupId: Int = 0): String {
        val stories = media.joinToString(",", "[", "]") { """{"MediaType":"${it.first}","Thumb":"thumb","Name":"${it.second}"}""" }
        return call(if (groupId == 0) "story/addstory" else "groupstory/addstory", "story_title" to GeneralUtils.encode(title),
            "description" to GeneralUtils.encode("About $title"), "story_type" to "public", "stories" to stories, "tags_user" to "[]",
            "group_id" to groupId).getJSONObject("data").getJSONArray("storyInfo").getJSONObject(0).getString("id")
    }

    fun follow(other: Person) = call("user/followuser", "followed_user_id" to other.id, "is_follow" to "yes")

    /** A group made by this person with [members] invited and, unless [join] is false, joined; answers its id. */
    fun group(title: String, vararg members: Person, join: Boolean = true): Int {
        val id = call("group/createGroup", "user_ids" to members.joinToString(",") { it.id }, "group_name" to GeneralUtils.encode(title),
            "difference_time" to "+00:00").getJSONObject("data").getJSONArray("group").getJSONObject(0).getInt("id")
        for (member in members.filter { join }) {
            member.call("group/acceptInvitationGroup", "notification_id" to member.invitation(id)!!.getInt("id"), "group_id" to id)
        }
        return id
    }

    /** This person's invitation to the group, while it is listed. */
    fun invitation(groupId: Int): JSONObject? {
        val list = call("notification/notificationlisting").getJSONObject("data").getJSONArray("notificationInfo")
        return (0 until list.length()).map { list.getJSONObject(it) }
            .firstOrNull { it.getString("notification_type") == "groupInvitaion" && it.optInt("group_id") == groupId }
    }
}
