package com.lanvaza.app

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog

/**
 * Steps shared by the profile and settings tests: what another person does through the backend
 * stand-in (their own session), and taps on tabs, menus, dialogs and shown texts.
 */
object ProfilesHost {
    private val client = OkHttpClient()

    class Session(val key: String, val token: String, val id: String)

    /** Calls the backend stand-in as the app does (form fields; the session's headers when given). */
    fun call(path: String, fields: Map<String, String> = emptyMap(), session: Session? = null, key: String? = null, get: Boolean = false): JSONObject {
        val request = Request.Builder().url(AppHost.backend.baseUrl() + path)
        if (get) request.get() else request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build())
        (session?.key ?: key)?.let { request.header("x_api_key", it) }
        session?.let { request.header("access_token", it.token) }
        client.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    /** Logs the account in on its own device (a session apart from the app's). */
    fun session(email: String): Session {
        val key = call("key/generatekey").getJSONObject("data").getString("x_api_key")
        val reply = call("general/login", mapOf("email" to email, "password" to "secret1", "difference_time" to "+00:00",
            "device_type" to "android", "notification_token" to "t"), key = key)
        val info = reply.getJSONObject("data").getJSONObject("userInfo")
        return Session(key, info.getString("access_token"), info.getString("id"))
    }

    /** A public story with one photo, posted by [by]. */
    fun postStory(by: Session, title: String) {
        val reply = call("story/addstory", mapOf("story_title" to title, "description" to "About $title", "story_type" to "public",
            "stories" to """[{"MediaType":"image","Thumb":"","Name":"$title.jpg"}]""", "tags_user" to ""), by)
        check(reply.getInt("success") == 1) { reply.toString() }
    }

    /** Selects a bottom navigation tab of Home and returns the fragment it shows. */
    inline fun <reified F : Fragment> tab(home: Activity, itemId: Int): F {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = itemId
        AppHost.idle()
        return (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Presses a button of the alert dialog shown last. */
    fun pressDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        AppHost.idle()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** True when a view under [root] shows [text] (e.g. a snackbar). */
    fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)
}
