package com.lanvaza.app

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.views.activities.PanicAlertContactsActivity
import com.lanvaza.app.views.fragments.HomeFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Panic contacts, panic alerts and becoming a panic responder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PanicTest {

    /** A call to the backend as the user with [token] (null: the one logged in to the app). */
    private fun api(path: String, token: String? = null, vararg fields: Pair<String, String>, get: Boolean = false): JSONObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val key = post("key/generatekey", FormBody.Builder().build()).getJSONObject("data").getString("x_api_key")
        val request = Request.Builder().url(AppHost.backend.baseUrl() + path).apply { if (!get) post(form) }
            .header("x_api_key", key).header("access_token", token ?: PreferenceHelper.getAccessToken()!!)
        OkHttpClient().newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    private fun post(path: String, form: FormBody, key: String? = null): JSONObject {
        val request = Request.Builder().url(AppHost.backend.baseUrl() + path).post(form)
        key?.let { request.header("x_api_key", it) }
        OkHttpClient().newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    /** A new account; returns its id and access token. */
    private fun user(name: String): Pair<String, String> {
        val email = AppHost.newUser(name)
        val key = post("key/generatekey", FormBody.Builder().build()).getJSONObject("data").getString("x_api_key")
        val info = post("general/login", FormBody.Builder().add("email", email).add("password", "secret1")
            .add("difference_time", "+00:00").add("device_type", "android").add("notification_token", "t").build(), key)
            .getJSONObject("data").getJSONObject("userInfo")
        return info.getString("id") to info.getString("access_token")
    }

    private fun fragmentView(home: Activity, cls: Class<*>): View =
        (home as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /** The texts of the snackbars shown in [v]. */
    private fun snackbars(v: View): List<String> =
        if (v.id == com.google.android.material.R.id.snackbar_text) listOf((v as TextView).text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { snackbars(g.getChildAt(it)) } } ?: emptyList()

    private fun toolbar(v: View): Toolbar? = v as? Toolbar
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }

    private fun openContacts(home: Activity): PanicAlertContactsActivity {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_profile
        fragmentView(home, ProfileFragment::class.java).findViewById<View>(R.id.txt_set_contacts).performClick()
        val screen = AppHost.next(home) as PanicAlertContactsActivity
        AppHost.waitFor { screen.findViewById<RecyclerView>(R.id.rcv_panic_responder).adapter != null }
        return screen
    }

    private fun done(screen: Activity) = toolbar(screen.window.decorView)!!.menu.findItem(R.id.action_done).actionView!!.performClick()

    @Test
    fun choosingPanicContacts() {
        val tag = System.nanoTime().toString()
        user("Bea Brave $tag")
        user("Cal Calm $tag")
        val home = AppHost.startAndLogIn(AppHost.newUser("Ada Alarm"))
        var screen = openContacts(home)
        val list = screen.findViewById<RecyclerView>(R.id.rcv_panic_responder)
        done(screen)
        AppHost.idle()
        assertEquals(listOf(screen.getString(R.string.panic_contact_set_validation_message)), snackbars(screen.window.decorView))

        screen.findViewById<EditText>(R.id.edt_search).setText("bea brave $tag")
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        AppHost.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.screenshot(screen, "panic-contacts")
        done(screen)
        AppHost.waitFor { screen.isFinishing }
        assertEquals("Your panic contacts have been saved", ShadowToast.getTextOfLatestToast())

        // Opened again, the chosen one is checked and the other is not.
        screen = openContacts(home)
        val again = screen.findViewById<RecyclerView>(R.id.rcv_panic_responder)
        screen.findViewById<EditText>(R.id.edt_search).setText(tag)
        AppHost.waitFor { again.adapter!!.itemCount == 2 }
        AppHost.idle()
        val checked = (0..1).map { again.findViewHolderForAdapterPosition(it)!!.itemView }
            .associate { it.findViewById<TextView>(R.id.tv_profile_name).text.toString() to it.findViewById<CompoundButton>(R.id.cb_select).isChecked }
        assertEquals(mapOf("Bea Brave $tag" to true, "Cal Calm $tag" to false), checked)
    }

    @Test
    fun panicAlertReachesTheChosenContactsWhoStillRespond() {
        val (beaId, beaToken) = user("Bea Brave")
        val (calId, calToken) = user("Cal Calm")
        val home = AppHost.startAndLogIn(AppHost.newUser("Ada Alarm"))
        val view = fragmentView(home, HomeFragment::class.java)
        AppHost.waitFor { view.findViewById<View>(R.id.btn_trigger).visibility == View.VISIBLE }
        fun trigger(answer: String) {
            view.findViewById<View>(R.id.btn_trigger).performClick()
            AppHost.waitFor { answer in snackbars(home.window.decorView) }
        }
        trigger("You have no panic contacts to alert yet")

        api("user/addresponders", null, "user_ids" to "$beaId,$calId", "added_user_ids" to "$beaId,$calId")
        api("user/updatepanicresponder", calToken, "is_responder" to "no")
        trigger("Panic alert sent to 1 contact")
        AppHost.screenshot(home, "panic-sent")
        fun notes(token: String) = api("notification/notificationlisting", token, "page_no" to "0").getJSONObject("data").getJSONArray("notificationInfo")
        assertEquals("panicTrigger", notes(beaToken).getJSONObject(0).getString("notification_type"))
        assertEquals("Ada Alarm has triggered a panic alert and needs your help", notes(beaToken).getJSONObject(0).getString("text"))
        assertEquals(0, notes(calToken).length())
    }

    @Test
    fun becomingAPanicResponderIsKept() {
        val email = AppHost.newUser("Pat Responder")
        val home = AppHost.startAndLogIn(email)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_profile
        val switch = fragmentView(home, ProfileFragment::class.java).findViewById<CompoundButton>(R.id.btn_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        AppHost.waitFor { !PreferenceHelper.getIsPenicResponder() }
        AppHost.idle()
        assertEquals(listOf("You are no longer a panic responder"), snackbars(home.window.decorView))
        // Someone else choosing contacts no longer sees this user.
        val (_, otherToken) = user("Other")
        val names = api("user/getpanicrespondersprofiles", otherToken, get = true).getJSONObject("data").getJSONArray("userInfo")
        assertFalse((0 until names.length()).any { names.getJSONObject(it).getString("email") == email })
    }
}
