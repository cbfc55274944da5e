/*
 * Drives the panic features under Robolectric against the server reached through AppHost and
 * Person. The features are choosing panic contacts on the contacts screen, triggering an alert
 * from Home, and turning off responder status on the Profile tab. Each test creates its own users
 * and clicks through real activities and fragments. It waits with AppHost.waitFor for asynchronous
 * results before asserting on snackbars, toasts, checkbox state or the server's JSON. Effects on
 * other people are checked by calling API endpoints directly as those people.
 */
package com.lanvaza.app

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.views.activities.PanicAlertContactsActivity
import com.lanvaza.app.views.fragments.HomeFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Panic contacts, panic alerts and becoming a panic responder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PanicTest {

    /** The texts of the snackbars shown in [v]. */
    private fun snackbars(v: View): List<String> =
        AppHost.views(v).filter { it.id == com.google.android.material.R.id.snackbar_text }.map { (it as TextView).text.toString() }

    /**
     * Switches Home to the Profile tab, taps the set-contacts entry and returns the started
     * contacts activity. It waits until the responder list has an adapter, so callers can use the
     * adapter with !! safely.
     */
    private fun openContacts(home: Activity): PanicAlertContactsActivity {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_profile
        home.fragment<ProfileFragment>().requireView().findViewById<View>(R.id.txt_set_contacts).performClick()
        val screen = AppHost.next(home) as PanicAlertContactsActivity
        AppHost.waitFor { screen.findViewById<RecyclerView>(R.id.rcv_panic_responder).adapter != null }
        return screen
    }

    /**
     * The done action is the action view of a toolbar menu item, so it is reached by finding the
     * first Toolbar in the decor view and clicking that view.
     */
    private fun done(screen: Activity) = AppHost.views(screen.window.decorView).filterIsInstance<Toolbar>().first().menu.findItem(R.id.action_done).actionView!!.performClick()

    @Test
    fun choosingPanicContacts() {
        // The nanoTime tag makes both names unique to this run, so a search by the tag matches
        // only the two people created here.
        val tag = System.nanoTime().toString()
        Person("Bea Brave $tag")
        Person("Cal Calm $tag")
        val home = AppHost.startAndLogIn(AppHost.newUser("Ada Alarm"))
        var screen = openContacts(home)
        val list = screen.findViewById<RecyclerView>(R.id.rcv_panic_responder)
        // Pressing done with nothing chosen neither saves nor closes: the only snackbar is the
        // validation message.
        done(screen)
        AppHost.idle()
        assertEquals(listOf(screen.getString(R.string.panic_contact_set_validation_message)), snackbars(screen.window.decorView))

        // The query is lower case while the stored name is mixed case, so reaching one row also
        // shows the search ignores case.
        screen.findViewById<EditText>(R.id.edt_search).setText("bea brave $tag")
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        // Idling lets the RecyclerView lay out the new row, so findViewHolderForAdapterPosition(0)
        // returns a holder.
        AppHost.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.screenshot(screen, "panic-contacts")
        done(screen)
        // A successful save closes the screen, and the toast text is compared literally.
        AppHost.waitFor { screen.isFinishing }
        assertEquals("Your panic contacts have been saved", ShadowToast.getTextOfLatestToast())

        // Opened again, the chosen one is checked and the other is not.
        screen = openContacts(home)
        val again = screen.findViewById<RecyclerView>(R.id.rcv_panic_responder)
        // Searching by the bare tag matches both people, so exactly two rows appear. Their check
        // states are compared by name, which makes the result independent of row order.
        screen.findViewById<EditText>(R.id.edt_search).setText(tag)
        AppHost.waitFor { again.adapter!!.itemCount == 2 }
        AppHost.idle()
        val checked = (0..1).map { again.findViewHolderForAdapterPosition(it)!!.itemView }
            .associate { it.findViewById<TextView>(R.id.tv_profile_name).text.toString() to it.findViewById<CompoundButton>(R.id.cb_select).isChecked }
        assertEquals(mapOf("Bea Brave $tag" to true, "Cal Calm $tag" to false), checked)
    }

    @Test
    fun panicAlertReachesTheChosenContactsWhoStillRespond() {
        // No tag is needed here, because these contacts are attached by id through the API, not
        // found by search.
        val bea = Person("Bea Brave")
        val cal = Person("Cal Calm")
        val home = AppHost.startAndLogIn(AppHost.newUser("Ada Alarm"))
        val view = home.fragment<HomeFragment>().requireView()
        // The trigger button may not be visible right after login, so the test waits before
        // pressing it.
        AppHost.waitFor { view.findViewById<View>(R.id.btn_trigger).visibility == View.VISIBLE }
        // Clicks the trigger and waits until the expected text is among the snackbars; the wait
        // itself is the check.
        fun trigger(answer: String) {
            view.findViewById<View>(R.id.btn_trigger).performClick()
            AppHost.waitFor { answer in snackbars(home.window.decorView) }
        }
        // With no contacts yet, pressing the trigger only reports that there is no one to alert.
        trigger("You have no panic contacts to alert yet")

        // Adds both people as responders directly through the API. The second one then withdraws,
        // so 2 added minus 1 withdrawn gives the "1 contact" in the expected snackbar.
        AppHost.call("user/addresponders", "user_ids" to "${bea.id},${cal.id}", "added_user_ids" to "${bea.id},${cal.id}")
        cal.call("user/updatepanicresponder", "is_responder" to "no")
        trigger("Panic alert sent to 1 contact")
        AppHost.screenshot(home, "panic-sent")
        // Reads the first page of a person's notifications, as that person.
        fun notes(person: Person) = person.call("notification/notificationlisting", "page_no" to "0").getJSONObject("data").getJSONArray("notificationInfo")
        // The remaining responder receives a panicTrigger notification whose text names the
        // sender.
        assertEquals("panicTrigger", notes(bea).getJSONObject(0).getString("notification_type"))
        assertEquals("Ada Alarm has triggered a panic alert and needs your help", notes(bea).getJSONObject(0).getString("text"))
        // The person who stopped being a responder received no notification at all.
        assertEquals(0, notes(cal).length())
    }

    @Test
    fun becomingAPanicResponderIsKept() {
        // The email is kept because it is matched later against the server's list of responder
        // profiles.
        val email = AppHost.newUser("Pat Responder")
        val home = AppHost.startAndLogIn(email)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_profile
        val switch = home.fragment<ProfileFragment>().requireView().findViewById<CompoundButton>(R.id.btn_switch)
        // A new user starts as a responder, so the switch is checked before the click.
        assertTrue(switch.isChecked)
        switch.performClick()
        // Waits on the locally stored flag rather than on the switch, then idles so the snackbar
        // is in place before it is read.
        AppHost.waitFor { !PreferenceHelper.getIsPenicResponder() }
        AppHost.idle()
        assertEquals(listOf("You are no longer a panic responder"), snackbars(home.window.decorView))
        // Someone else choosing contacts no longer sees this user.
        val names = Person("Other").call("user/getpanicrespondersprofiles", get = true).getJSONObject("data").getJSONArray("userInfo")
        assertFalse((0 until names.length()).any { names.getJSONObject(it).getString("email") == email })
    }
}
