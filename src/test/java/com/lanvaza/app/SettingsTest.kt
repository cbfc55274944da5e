/*
 * Covers the Settings tab under Robolectric: the four notification switches and their server
 * flags, the contact form with its validation, logout, and the ad and rate-us entries. It also
 * covers the subscription info screen. settingsOf logs in, waits for Home to store the
 * notification settings, and opens the Settings tab. allowed reads the per-kind flags back from
 * the homescreen endpoint. Tests click through real views and wait for the server or a started
 * activity. They then assert on toasts, dialogs, intents and JSON.
 */
package com.lanvaza.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.interfaces.SessionEndLogoutCallBack
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.viewModels.SubscriptionViewModel
import com.lanvaza.app.views.activities.ContactUsActivity
import com.lanvaza.app.views.activities.LoginActivity
import com.lanvaza.app.views.activities.SubscriptionInfoActivity
import com.lanvaza.app.views.fragments.HomeFragment
import com.lanvaza.app.views.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Settings: notification switches, contact us, logout, the ad and rate us, subscription info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {

    /** Logs in and opens the Settings tab once Home has stored the notification settings. */
    private fun settingsOf(email: String): Pair<Activity, View> {
        val home = AppHost.startAndLogIn(email)
        // The wait is on the stored preference rather than on a view; a non-null value marks
        // Home's load as done.
        AppHost.waitFor { PreferenceHelper.getNotificationSetting() != null }
        return home to AppHost.tab<SettingsFragment>(home, R.id.action_settings).requireView()
    }

    /**
     * Returns the homescreen data, whose *_noti_allowed fields hold "yes" or "no" per kind.
     */
    private fun allowed(me: Person) = me.call("user/homescreen", get = true).getJSONObject("data")

    @Test
    fun notificationSwitchIsSavedKeptAndStopsThatKindOfNotification() {
        val me = Person("Nora Notified")
        val (home, settings) = settingsOf(me.email)
        settings.findViewById<View>(R.id.ll_notification).performClick()
        val follow = settings.findViewById<SwitchCompat>(R.id.switch_follow_you)
        // A new user starts with every notification kind switched on.
        assertTrue(follow.isChecked)
        follow.performClick()
        AppHost.waitFor { allowed(me).getString("follow_noti_allowed") == "no" }
        // Leaving the tab and returning must keep the switch off, so its state reflects what was
        // saved.
        AppHost.tab<HomeFragment>(home, R.id.action_home)
        AppHost.tab<SettingsFragment>(home, R.id.action_settings)
        assertFalse(follow.isChecked)

        // A follow and a comment follow. Only the comment produces a notification, so the list has
        // one entry and no followUnfollow type.
        val fan = Person("Fay Fan")
        fan.follow(me)
        val story = me.addStory("Noticed")
        fan.call("story/addcommenttostory", "story_id" to story, "comment" to "Nice", "tags_user" to "")
        val notes = me.call("notification/notificationlisting").getJSONObject("data").getJSONArray("notificationInfo")
        val types = (0 until notes.length()).map { notes.getJSONObject(it).getString("notification_type") }
        assertFalse(types.toString(), types.contains("followUnfollow"))
        assertEquals(1, notes.length())
    }

    @Test
    fun eachNotificationSwitchSetsItsOwnKind() {
        val me = Person()
        val (_, settings) = settingsOf(me.email)
        val kinds = mapOf(R.id.switch_new_post to "new_post_noti_allowed", R.id.switch_tags_you to "tags_noti_allowed",
            R.id.switch_comment_on_post to "comment_noti_allowed", R.id.switch_follow_you to "follow_noti_allowed")
        val off = mutableSetOf<String>()
        // Turns the switches off one at a time in map order. After each, every flag turned off so
        // far is "no" and the rest are "yes". For example, after the second switch new_post and
        // tags are "no", while comment and follow are still "yes".
        for ((switch, kind) in kinds) {
            settings.findViewById<SwitchCompat>(switch).performClick()
            off += kind
            AppHost.waitFor { allowed(me).getString(kind) == "no" }
            val now = allowed(me)
            // The flag name is the assertion message, so a failure says which kind was wrong.
            kinds.values.forEach { assertEquals(it, if (it in off) "no" else "yes", now.getString(it)) }
        }
    }

    @Test
    fun contactUsSendsTheMessageThenCloses() {
        val (home, settings) = settingsOf(AppHost.newUser())
        settings.findViewById<View>(R.id.cnstr_contact).performClick()
        val contact = AppHost.next(home)
        assertTrue(contact is ContactUsActivity)
        contact.findViewById<EditText>(R.id.edtxt_name).setText("Casey")
        contact.findViewById<EditText>(R.id.edtxt_email).setText("casey@example.com")
        contact.findViewById<EditText>(R.id.edtxt_message).setText("Love the app")
        // Valid input sends the message, closes the screen and shows the thank-you toast.
        contact.findViewById<View>(R.id.btn_send).performClick()
        AppHost.waitFor { contact.isFinishing }
        assertEquals("Thank you for contacting us, we will get back to you soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactUsShowsAnErrorForAnEmptyNameABadEmailOrAnEmptyMessage() {
        val (home, settings) = settingsOf(AppHost.newUser())
        settings.findViewById<View>(R.id.cnstr_contact).performClick()
        val contact = AppHost.next(home)
        val name = contact.findViewById<EditText>(R.id.edtxt_name)
        val email = contact.findViewById<EditText>(R.id.edtxt_email)
        val message = contact.findViewById<EditText>(R.id.edtxt_message)
        // Clears all errors before each send, so each assertion sees only the error from this
        // attempt.
        fun send(n: String, e: String, m: String) {
            listOf(name, email, message).forEach { it.error = null }
            name.setText(n); email.setText(e); message.setText(m)
            contact.findViewById<View>(R.id.btn_send).performClick()
            AppHost.idle()
        }
        // A name of only spaces counts as empty, as does a message of one space.
        send("   ", "casey@example.com", "Hi")
        assertEquals(contact.getString(R.string.field_empty_error), name.error?.toString())
        send("Casey", "casey@", "Hi")
        assertEquals(contact.getString(R.string.invalid_email_message), email.error?.toString())
        send("Casey", "casey@example.com", " ")
        assertEquals(contact.getString(R.string.field_empty_error), message.error?.toString())
        assertFalse(contact.isFinishing)
        // None of the invalid sends closes the screen, and the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun logoutAsksEndsTheSessionAndTheNextLaunchShowsLogin() {
        val (home, settings) = settingsOf(AppHost.newUser())
        // The token is kept so it can be tried against the server after logout.
        val token = PreferenceHelper.getAccessToken()!!
        settings.findViewById<View>(R.id.cnstr_logout).performClick()
        AppHost.idle()
        // Confirms the logout dialog, then waits for the next activity to start.
        AppHost.pressDialog()
        AppHost.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(AppHost.next(home) is LoginActivity)
        assertFalse(PreferenceHelper.isLogin())
        // The server rejects the old token, reporting success as 0.
        assertEquals(0, AppHost.call("user/homescreen", token = token, get = true).getInt("success"))

        // A fresh launch starts at the splash screen. Idling the main looper for two seconds runs
        // its delayed work, and login opens because the user is logged out.
        val splash = AppHost.launchApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppHost.next(splash) is LoginActivity)
    }

    @Test
    fun supportWithAnAdThanksAfterItClosesAndRateUsOpensTheStorePage() {
        val (home, settings) = settingsOf(AppHost.newUser())
        settings.findViewById<View>(R.id.cnstr_advertise_info).performClick()
        // The ad entry ends with a thank-you text shown on Home.
        AppHost.waitFor { AppHost.shows(home, home.getString(R.string.thank_you_for_supporting)) }
        settings.findViewById<View>(R.id.cnstr_rate_us).performClick()
        // Rate us starts a VIEW intent for the app's store page.
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvaza.app", store.dataString)
    }

    @Test
    fun subscriptionInfoShowsTheUnpaidStateAndPurchasesAreNotGranted() {
        val home = AppHost.startAndLogIn(AppHost.newUser())
        SubscriptionInfoActivity.start(home)
        val info = AppHost.next(home)
        // Even for a new user without a purchase, the start and renew labels appear.
        AppHost.waitFor { AppHost.shows(info, "Start Date: ") }
        assertTrue(AppHost.shows(info, "Renew Date: "))
        val link = info.findViewById<TextView>(R.id.tv_cancel_subscription)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.lanvaza.app",
            shadowOf(info).nextStartedActivity.dataString)

        // Calls the view model directly with a product id and purchase token built here. A success
        // fails the test, and the wait ends only when onError records the server's message.
        var refused: String? = null
        ViewModelProviders.of(info as FragmentActivity).get(SubscriptionViewModel::class.java)
            .startSubscription(hashMapOf("product_id" to "monthly", "purchase_token" to "token-1"))
            .observe(info, object : ApiObserver<Any>(info as SessionEndLogoutCallBack) {
                override fun onSuccess(message: String?, data: Any) = throw AssertionError("a purchase was granted")
                override fun onError(data: ResponseData<Any>) { refused = data.message }
            })
        AppHost.waitFor { refused != null }
    }
}
