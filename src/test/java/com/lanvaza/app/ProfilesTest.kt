/*
 * Exercises the profile screens under Robolectric: the own Profile tab, and the edit-profile
 * screen with photo crop and field validation. It also covers another person's profile with paged
 * stories and follow buttons, likes and deletes inside a profile, blocking, reporting, and the
 * blocked-users list. Tests create people, groups and stories through Person and the API, then
 * open screens by clicking as a user would. Started activities are taken from AppHost.next or from
 * the shadow's started intents. Each test waits for asynchronous loads before asserting on views
 * and on the server's JSON. Small helpers read a TextView's text, open the Profile and Stories
 * tabs, and reach the Stories adapter's backing list.
 */
package com.lanvaza.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.views.activities.EditProfileActivity
import com.lanvaza.app.views.activities.PanicAlertContactsActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.dialogs.ReportUserDialog
import com.lanvaza.app.views.fragments.ProfileFragment
import com.lanvaza.app.views.fragments.SettingsFragment
import com.lanvaza.app.views.fragments.StoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Own profile, edit profile, other people's profiles, block and report. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfilesTest {

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Root view of the Profile fragment, reached through the profile bottom-navigation item;
     * requireView throws if the fragment has no view.
     */
    private fun profileTab(home: Activity) = AppHost.tab<ProfileFragment>(home, R.id.action_profile).requireView()

    @Test
    fun ownProfileTabShowsTheUserTheirGroupsAndThePanicContactsEntry() {
        val me = Person("Olive Own")
        me.group("Hikers", Person("Fred Friend"), join = false)
        val home = AppHost.startAndLogIn(me.email)
        val tab = profileTab(home)
        // Waits until the group name is shown; the count check that follows then rules out extra
        // rows.
        AppHost.waitFor { AppHost.shows(tab.findViewById<View>(R.id.rcv_groups), "Hikers") }
        assertEquals(1, tab.findViewById<RecyclerView>(R.id.rcv_groups).adapter!!.itemCount)
        assertEquals("Olive Own", text(tab, R.id.txt_name))
        assertEquals(me.email, text(tab, R.id.txt_email))
        // The panic contacts entry on this tab opens the contacts activity.
        tab.findViewById<View>(R.id.txt_set_contacts).performClick()
        assertTrue(AppHost.next(home) is PanicAlertContactsActivity)
    }

    @Test
    fun editProfileSavesNamePhoneAndACroppedPhoto() {
        val me = Person("Eddie Before")
        val home = AppHost.startAndLogIn(me.email)
        val tab = profileTab(home)
        tab.findViewById<View>(R.id.img_edit_profile).performClick()
        // Edit profile is started for a result, so its intent is taken from the shadow and
        // launched by hand. The result is delivered back later with receiveResult.
        val editIntent = shadowOf(home).nextStartedActivityForResult.intent
        val edit = AppHost.launch(editIntent)
        assertTrue(edit is EditProfileActivity)
        assertEquals("Eddie Before", edit.findViewById<EditText>(R.id.edtxt_full_name).text.toString())

        // The photo: the crop screen asks for a picture, crops it and hands the file back.
        edit.findViewById<View>(R.id.img_profile).performClick()
        // AppHost.pickAndCrop answers the picker and crop steps with the given picture.
        AppHost.pickAndCrop(edit, AppHost.picture("picked.png"))

        edit.findViewById<EditText>(R.id.edtxt_full_name).setText("Eddie After")
        edit.findViewById<EditText>(R.id.edtxt_phone_number).setText("5550199")
        edit.findViewById<View>(R.id.btn_done).performClick()
        AppHost.waitFor { edit.isFinishing }
        // Robolectric does not pass results between activities launched this way. The edit
        // screen's result code and intent are therefore handed to Home explicitly, after which the
        // Profile tab shows the new name.
        shadowOf(home).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        AppHost.idle()
        assertEquals("Eddie After", text(tab, R.id.txt_name))
        // Logging in again as this user returns the stored record. It holds the new phone number
        // and a profile image path under media/profile.
        val stored = me.call("general/login", "email" to me.email, "password" to "secret1").getJSONObject("data").getJSONObject("userInfo")
        assertEquals("5550199", stored.getString("phone_num"))
        assertTrue(stored.getString("profile_image").contains("/media/profile/"))
    }

    @Test
    fun editProfileShowsAnErrorForEachEmptyOrInvalidFieldAndSendsNothing() {
        val me = Person("Vic Valid")
        val email = me.email
        val home = AppHost.startAndLogIn(email)
        profileTab(home).findViewById<View>(R.id.img_edit_profile).performClick()
        val edit = AppHost.launch(shadowOf(home).nextStartedActivityForResult.intent)
        val name = edit.findViewById<EditText>(R.id.edtxt_full_name)
        val mail = edit.findViewById<EditText>(R.id.edtxt_email)
        val phone = edit.findViewById<EditText>(R.id.edtxt_phone_number)
        // Each call clears all three errors first, so only the error set by this attempt is seen.
        // It then expects the given field to carry the given message.
        fun done(n: String, e: String, p: String, field: EditText, error: Int) {
            listOf(name, mail, phone).forEach { it.error = null }
            name.setText(n); mail.setText(e); phone.setText(p)
            edit.findViewById<View>(R.id.btn_done).performClick()
            AppHost.idle()
            assertEquals(edit.getString(error), field.error?.toString())
        }
        // The five cases are an empty name, an empty email, a malformed email, an empty phone and
        // a non-numeric phone.
        done("", email, "5550100", name, R.string.field_empty_error)
        done("Vic", "", "5550100", mail, R.string.field_empty_error)
        done("Vic", "vic@", "5550100", mail, R.string.invalid_email_message)
        done("Vic", email, "", phone, R.string.field_empty_error)
        done("Vic", email, "call me", phone, R.string.invalid_phone_number)
        // No case closes the screen, and the server still has the original name, so nothing was
        // sent.
        assertTrue(!edit.isFinishing)
        val stored = me.call("user/getuserstoriesanddashboard", "profile_id" to me.id, "page_no" to "0")
        assertEquals("Vic Valid", stored.getJSONObject("data").getString("name"))
    }

    private fun storiesTab(home: Activity): RecyclerView {
        val rcv = AppHost.tab<StoriesFragment>(home, R.id.action_stories).requireView().findViewById<RecyclerView>(R.id.rcv_stories)
        // The adapter may still be null at first and counts as 0 until at least one story is
        // loaded.
        AppHost.waitFor { (rcv.adapter?.itemCount ?: 0) > 0 }
        return rcv
    }

    /**
     * The adapter's backing list; its elements are nullable, hence the ?. and !! in callers.
     */
    private fun stories(rcv: RecyclerView) = (rcv.adapter as StoriesListAdapter).mStoriesModelList

    /** From the Stories tab, a tap on the author of the newest story opens their profile. */
    private fun openNewestAuthor(home: Activity): ProfileActivity {
        // Position 0 holds the newest story, so this taps the name of that story's author.
        storiesTab(home).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txt_name).performClick()
        val profile = AppHost.next(home) as ProfileActivity
        // The profile name loads asynchronously, so a non-empty name marks the screen as ready.
        AppHost.waitFor { profile.findViewById<TextView>(R.id.txt_name).text.isNotEmpty() }
        return profile
    }

    private fun profileStories(profile: Activity) = profile.findViewById<RecyclerView>(R.id.rcv_stories)

    @Test
    fun anotherPersonsProfileShowsTheirStoriesPagedAndFollowsThem() {
        val other = Person("Paula Paged")
        // Eleven stories against a first page of ten, as asserted below, means the eleventh
        // arrives only after scrolling.
        repeat(11) { other.addStory("Walk $it") }
        val me = Person()
        val profile = openNewestAuthor(AppHost.startAndLogIn(me.email))
        assertEquals("Paula Paged", text(profile.window.decorView, R.id.txt_name))
        assertEquals("11 Stories", text(profile.window.decorView, R.id.txt_stories_count))
        AppHost.waitFor { profileStories(profile).adapter!!.itemCount == 10 }
        // Scrolling far past the end of the list makes the screen load the next page.
        profileStories(profile).scrollBy(0, 100000)
        AppHost.waitFor { profileStories(profile).adapter!!.itemCount == 11 }

        // Reads is_following as the server reports it for this viewer, "yes" or "no".
        fun following() = me.call("user/getuserstoriesanddashboard", "profile_id" to other.id, "page_no" to "0")
            .getJSONObject("data").getString("is_following")
        // Subscribe and unsubscribe are two buttons with opposite visibility. After each click the
        // test waits for the other button to appear before asking the server.
        profile.findViewById<View>(R.id.btn_subscribe).performClick()
        AppHost.waitFor { profile.findViewById<View>(R.id.btn_unsubscribe).visibility == View.VISIBLE }
        assertEquals("yes", following())
        profile.findViewById<View>(R.id.btn_unsubscribe).performClick()
        AppHost.waitFor { profile.findViewById<View>(R.id.btn_subscribe).visibility == View.VISIBLE }
        assertEquals("no", following())
    }

    @Test
    fun likesAndDeletesOnProfileStoriesWorkAsInTheFeed() {
        val me = Person("Lee Liker")
        me.addStory("First")
        me.addStory("Second")
        val profile = openNewestAuthor(AppHost.startAndLogIn(me.email))
        val rcv = profileStories(profile)
        AppHost.waitFor { rcv.adapter!!.itemCount == 2 }
        // Reads the like count shown on a row.
        fun likes(row: Int) = (rcv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.txt_likes_count)).text.toString()
        rcv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_like).performClick()
        // Waits on the model's liked flag, then idles so the row rebinds before its count is read.
        // The second click toggles the count back to 0.
        AppHost.waitFor { stories(rcv)[0]!!.getIsLiked() }
        AppHost.idle()
        assertEquals("1", likes(0))
        rcv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_like).performClick()
        AppHost.waitFor { !stories(rcv)[0]!!.getIsLiked() }
        AppHost.idle()
        assertEquals("0", likes(0))

        // The row's pop-up menu (appcompat, which Robolectric does not track) hands its item to the row.
        val row = rcv.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<View>(R.id.img_more_options).performClick()
        (row as PopupMenu.OnMenuItemClickListener).onMenuItemClick(RoboMenuItem(R.id.action_delete_story))
        // Deleting the newest story ("Second") leaves "First" as the only row, and the server's
        // total drops to 1.
        AppHost.waitFor { rcv.adapter!!.itemCount == 1 }
        assertEquals("First", stories(rcv)[0]!!.getDecodedTitle())
        val left = me.call("user/getuserstoriesanddashboard", "profile_id" to me.id, "page_no" to "0").getJSONObject("data")
        assertEquals(1, left.getInt("totalStory"))
    }

    @Test
    fun blockingFromTheProfileMenuHidesThemFromFeedAndSearch() {
        val other = Person("Bob Blocked")
        other.addStory("Seen before")
        val home = AppHost.startAndLogIn(AppHost.newUser())
        val feed = storiesTab(home)
        // Before blocking, the feed holds a story by that person.
        assertTrue(stories(feed).any { it?.createdByUserModel?.id == other.id })
        shadowOf(home).clickMenuItem(R.id.action_search_stories)
        val search = AppHost.next(home)
        val people = search.findViewById<RecyclerView>(R.id.rcv_contact_list)
        // The people list is loaded before the query is typed, so the filter runs on loaded data.
        AppHost.waitFor { (people.adapter?.itemCount ?: 0) > 0 }
        search.findViewById<EditText>(R.id.edtxt_search).setText("Bob Blocked")
        AppHost.waitFor { people.adapter!!.itemCount == 1 }
        people.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = AppHost.next(search)
        AppHost.waitFor { profile.findViewById<TextView>(R.id.txt_name).text.toString() == "Bob Blocked" }

        shadowOf(profile).clickMenuItem(R.id.action_block_user)
        // Confirms the block dialog; the profile then closes with a toast naming the blocked
        // person.
        AppHost.pressDialog()
        AppHost.waitFor { profile.isFinishing }
        assertEquals("Bob Blocked has been blocked", ShadowToast.getTextOfLatestToast())
        // The already open feed drops the blocked person's stories without being reopened.
        AppHost.waitFor { !stories(feed).any { it?.createdByUserModel?.id == other.id } }
        // Waits for the search screen to finish reloading, so the empty result reflects the list
        // after the block.
        AppHost.waitFor { search.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        search.findViewById<EditText>(R.id.edtxt_search).setText("Bob Blocked")
        AppHost.waitFor { people.adapter!!.itemCount == 0 }
    }

    @Test
    fun reportingAPersonNeedsAReason() {
        Person("Rita Reported").addStory("Spam")
        val first = openNewestAuthor(AppHost.startAndLogIn(AppHost.newUser()))
        shadowOf(first).clickMenuItem(R.id.action_report_user)
        AppHost.idle()
        // Turned with the dialog open, the screen closes it, and the menu opens a new one.
        val profile = AppHost.turn(first)
        AppHost.waitFor { profile.findViewById<TextView>(R.id.txt_name).text.isNotEmpty() }
        // After the turn, the recreated screen holds no report dialog under the "dialog" tag,
        // which is the tag used for it below.
        assertNull((profile as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog"))
        shadowOf(profile).clickMenuItem(R.id.action_report_user)
        AppHost.idle()
        val dialog = profile.supportFragmentManager.findFragmentByTag("dialog") as ReportUserDialog
        val view = dialog.requireView()
        // With an empty reason, the report shows a toast and the dialog stays added. With a
        // reason, a thank-you toast appears and the dialog is removed.
        view.findViewById<View>(R.id.btn_report).performClick()
        assertEquals(profile.getString(R.string.please_tell_us_why_reporting), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        view.findViewById<EditText>(R.id.edtTxt_report).setText("Posts spam")
        view.findViewById<View>(R.id.btn_report).performClick()
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Thank you, we have received your report" }
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun blockedUsersListUnblocksAfterAskingAndShowsTheEmptyView() {
        val me = Person()
        // Blocks someone through the API before login, so the list opens with exactly one entry.
        me.call("user/blockuser", "blocked_user_id" to Person("Una Unblocked").id, "is_block" to "yes")
        val home = AppHost.startAndLogIn(me.email)
        AppHost.tab<SettingsFragment>(home, R.id.action_settings).requireView().findViewById<View>(R.id.cnstr_block_user).performClick()
        val blocked = AppHost.next(home)
        val list = blocked.findViewById<RecyclerView>(R.id.rcv_block_user)
        AppHost.waitFor { AppHost.shows(list, "Una Unblocked") }
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_unblock).performClick()
        // Confirms the unblock dialog. The list then empties, the empty view appears and the
        // server's blocked list is empty too.
        AppHost.pressDialog()
        AppHost.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, blocked.findViewById<View>(R.id.tv_empty).visibility)
        assertEquals(0, me.call("user/getblockeduserlist", get = true).getJSONObject("data").getJSONArray("userInfo").length())
    }
}
