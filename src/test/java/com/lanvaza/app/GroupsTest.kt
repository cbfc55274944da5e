/*
 * Each test creates accounts and groups through Person calls, drives the app's real activities and
 * fragments with the private helpers at the end, then checks the outcome both on screen and
 * through backend calls. Loading, search filtering, uploads and chat listeners all finish
 * asynchronously, so every check waits with AppHost.waitFor instead of reading right away.
 * AppHost.next hands over the activity that a screen started, which lets a test walk from one
 * screen to the next. Chat messages live in FirebaseDatabase, and logIn clears the login flag so a
 * second account can sign in while earlier screens stay open.
 */
package com.lanvaza.app

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.database.FirebaseDatabase
import com.lanvaza.app.adapters.ChatListAdapter
import com.lanvaza.app.adapters.GroupListAdapter
import com.lanvaza.app.adapters.StoriesListAdapter
import com.lanvaza.app.adapters.TaskListAdapter
import com.lanvaza.app.databinding.FragmentChatBinding
import com.lanvaza.app.databinding.FragmentCommentsBinding
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.views.activities.GroupDashboardSettingActivity
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.NewGroupActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.SelectContactActivity
import com.lanvaza.app.views.activities.TaskListActivity
import com.lanvaza.app.views.custom.SwipeRevealLayout
import com.lanvaza.app.views.fragments.ChatFragment
import com.lanvaza.app.views.fragments.CommentsFragment
import com.lanvaza.app.views.fragments.GroupDashboardFragment
import com.lanvaza.app.views.fragments.GroupStoriesFragment
import com.lanvaza.app.views.fragments.NotificationFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * Groups and group chat, tried by two or three new accounts through the screens. Set-up that other
 * members' phones would do goes straight to the backend stand-in ([Person]) or, for chat, the database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupsTest {
    /**
     * Runs before each test, so chat messages seeded or sent in one test never add to another
     * test's row counts.
     */
    @Before
    fun emptyChatDatabase() = FirebaseDatabase.reset()

    @Test
    fun createGroup() {
        val admin = Person("Ada Admin")
        // The nanoTime suffix keeps the name apart from other contacts, so a search for its first
        // eight characters, "Finn " plus three digits, is expected to leave one row.
        val friend = Person("Finn ${System.nanoTime()}")
        val home = AppHost.startAndLogIn(admin.email)
        home.click(R.id.img_add_group)
        val newGroup = AppHost.next(home) as NewGroupActivity
        newGroup.click(R.id.btn_create_group)
        // With an empty subject, creation is refused and the error is set on the subject field
        // itself.
        assertEquals("Please enter group subject", newGroup.v<EditText>(R.id.edtxt_subject).error)
        newGroup.v<EditText>(R.id.edtxt_subject).setText("Runners")
        newGroup.click(R.id.img_profile)
        // The icon goes through the same pick-and-crop flow as other pictures; the end of the test
        // downloads it from group.groupIcon.
        AppHost.pickAndCrop(newGroup, AppHost.picture("icon.png"))
        newGroup.click(R.id.txt_members_count)
        val picker = AppHost.next(newGroup) as SelectContactActivity
        val contacts = picker.v<RecyclerView>(R.id.rcv_contact_list)
        // The contact list fills asynchronously; pressing Select before it fills would not
        // exercise the empty-selection check.
        AppHost.waitFor { contacts.count() > 0 }
        picker.click(R.id.btn_select)
        // With nobody chosen, Select shows the hint text and leaves the picker open.
        assertTrue(AppHost.shows(picker, picker.getString(R.string.select_contact_to_create_group)) && !picker.isFinishing)
        picker.v<EditText>(R.id.edt_search).setText(friend.name.substring(0, 8))
        // The search filters on a background thread.
        AppHost.waitFor { contacts.count() == 1 }
        contacts.row(0).click(R.id.ll_main)
        picker.click(R.id.btn_select)
        // The picker has finished with its result; returnResult passes it back to
        // NewGroupActivity, which then counts one chosen member.
        returnResult(newGroup, picker)
        assertEquals("Members (1)", newGroup.v<TextView>(R.id.txt_members_count).text.toString())
        newGroup.click(R.id.btn_create_group)
        AppHost.waitFor { newGroup.isFinishing }
        val groups = home.v<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        assertEquals("Runners", groups.row(0).text(R.id.txt_group_name))
        val profileGroups = home.fragment<ProfileFragment>().requireView().v<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { profileGroups.count() == 1 }
        // The adapter's model is read directly for the group id and icon URL, which the screen
        // doesn't show.
        val group = (groups.adapter as GroupListAdapter).groupList[0]!!
        assertTrue(AppHost.httpGet(group.groupIcon!!).isNotEmpty())
        // The friend was only picked, not joined, so the backend holds an invitation for them.
        assertNotNull(friend.invitation(group.groupId!!))
    }

    @Test
    fun answerInvitations() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        // join = false leaves both invitations pending, so the friend's notification list has two
        // rows to answer.
        admin.group("Keepers", friend, join = false)
        val declined = admin.group("Decliners", friend, join = false)
        val home = AppHost.startAndLogIn(friend.email)
        val list = notifications(home)
        AppHost.waitFor { list.count() == 2 }
        // Newest first: the invitation to "Decliners" is on top.
        list.row(0).click(R.id.btn_decline)
        AppHost.waitFor { list.count() == 1 }
        list.row(0).click(R.id.btn_accept)
        // Each answer removes its row; accepting also puts the group into Home's list.
        AppHost.waitFor { list.count() == 0 }
        val groups = home.v<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        assertEquals("Keepers", groups.row(0).text(R.id.txt_group_name))
        // Declining removes the invitation on the backend as well, not only on screen.
        assertNull(friend.invitation(declined))
    }

    @Test
    fun openGroupFromListAndById() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Openers", friend)
        // The friend's story in the group creates the notification that the admin opens further
        // down.
        friend.addStory("Hi", groupId = id)
        val home = logIn(admin.email)
        val details = openGroup(home)
        val dashboard = details.fragment<GroupDashboardFragment>().requireView()
        // Two leaderboard rows: the admin and the friend, who joined the group.
        AppHost.waitFor { dashboard.v<RecyclerView>(R.id.rcv_leaderboard).count() == 2 }
        details.click(R.id.rb_messages)
        // The messages page sits at pager index 1; the stories page, checked below, is index 2.
        assertEquals(1, details.v<ViewPager>(R.id.pager).currentItem)
        // By id, as the notification of the new group story opens it: on the stories page.
        val notes = notifications(home)
        AppHost.waitFor { notes.count() == 1 }
        notes.row(0).click(R.id.ll_main)
        val byId = AppHost.next(home) as GroupDetailsActivity
        // Opened by id, the screen loads the group before its pager has an adapter; reading
        // currentItem earlier would see the pager's default page.
        AppHost.waitFor { byId.v<ViewPager>(R.id.pager).adapter != null }
        assertEquals(2, byId.v<ViewPager>(R.id.pager).currentItem)
        assertEquals("Openers", byId.v<TextView>(R.id.toolbar_title).text.toString())
    }

    /** The leaderboard runs from the most commitment points down. */
    @Test
    fun dashboardLeaderboard() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Leaders", friend)
        // The friend completes one task of category 2 while the admin completes none, so the
        // friend is expected at the top.
        completeTask(friend, id, 2)
        val details = openGroup(admin.email)
        val dashboard = details.fragment<GroupDashboardFragment>().requireView()
        val leaders = dashboard.v<RecyclerView>(R.id.rcv_leaderboard)
        AppHost.waitFor { leaders.count() == 2 }
        assertEquals("Finn Friend", leaders.row(0).text(R.id.txt_name))
        // The body dial and label show the group's body points.
        val points = admin.call("group/grouphomescreen", "group_id" to id).getJSONObject("data").getJSONArray("category")
            .getJSONObject(1).getString("points")
        // Both views are joined into one string so that a mismatch shows both values; the label is
        // compared on its text after ": ".
        assertEquals(points + " | " + points, dashboard.text(R.id.txt_progress_body) + " | " + dashboard.text(R.id.txt_body_cp).substringAfter(": "))
        leaders.row(0).click(R.id.ll_main)
        // Tapping a leader's row opens their profile.
        assertTrue(AppHost.next(details) is ProfileActivity)
    }

    @Test
    fun groupTasks() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Doers", friend)
        // One category-1 task completed by the friend, so the done list starts with exactly that
        // row.
        val othersTask = completeTask(friend, id, 1)
        val details = openGroup(admin.email)
        // The checks below read category 1 from the backend to match the lists on this screen.
        details.fragment<GroupDashboardFragment>().requireView().click(R.id.img_mind)
        val tasks = AppHost.next(details) as TaskListActivity
        val open = tasks.v<RecyclerView>(R.id.rcv_new_tasks_list)
        val done = tasks.v<RecyclerView>(R.id.rcv_completed_tasks_list)
        AppHost.waitFor { open.count() > 0 && done.count() == 1 }
        // A completed group task shows who completed it.
        assertTrue(done.row(0).v<View>(R.id.txt_profile_name).isShown)
        assertEquals("Finn Friend", done.row(0).text(R.id.txt_profile_name))
        val openBefore = open.count()
        // Another member's task cannot be moved back: the alert shows and the task stays done.
        done.row(0).performClick()
        // The alert is read as the latest shown dialog; dismissing it must leave both the list and
        // the backend unchanged.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(1, done.count())
        // On the backend, only the friend's task is completed in category 1.
        assertEquals(listOf(othersTask), taskIds(admin, id, 1).filter { it.second }.map { it.first })
        // Tapping one of the admin's own open tasks completes it: it moves to done, and the
        // backend then counts two completed tasks.
        open.row(0).performClick()
        AppHost.waitFor { done.count() == 2 && open.count() == openBefore - 1 }
        assertEquals(2, taskIds(admin, id, 1).count { it.second })
        // The admin renames a task: a left swipe opens the edit dialog.
        val holder = open.holder(0) as TaskListAdapter.ViewHolder
        // The swipe is delivered by calling the activity's onSwiped with the holder and its task
        // model, with no touch gesture.
        tasks.onSwiped(holder, ItemTouchHelper.LEFT, 0, holder.getTaskModel())
        AppHost.idle()
        // The edit dialog is a fragment added under the tag "dialog"; its view holds the name
        // field and the send button.
        val dialog = tasks.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        dialog.v<EditText>(R.id.edtxt_task_name).setText("Read a poem")
        dialog.click(R.id.btn_send_mind)
        AppHost.waitFor { open.row(0).text(R.id.txt_task_name) == "Read a poem" }
        // The new name must reach the backend listing too, not only the row on screen.
        assertTrue(admin.call("group/grouptasklisting", "group_id" to id, "category_type_id" to 1).toString().contains("Read a poem"))
    }

    @Test
    fun dashboardSettings() {
        val admin = Person("Ada Admin")
        val id = admin.group("Setters", Person("Finn Friend"))
        val details = openGroup(admin.email)
        val dashboard = details.fragment<GroupDashboardFragment>()
        // The dashboard data is awaited first, since the menu check and every later wait read
        // getDashboardData.
        AppHost.waitFor { dashboard.getDashboardData() != null }
        assertTrue(shadowOf(details).optionsMenu.findItem(R.id.action_dashboard_setting).isVisible)
        shadowOf(details).clickMenuItem(R.id.action_dashboard_setting)
        val settings = AppHost.next(details) as GroupDashboardSettingActivity
        // The 24-hour reset is the setting checked when the group is new.
        assertTrue(settings.v<CompoundButton>(R.id.rb_24_hr).isChecked)
        settings.click(R.id.rb_7_days)
        // Each radio click is expected to update the dashboard fragment's data while its screen
        // stays open, as "7days" and then "percentage".
        AppHost.waitFor { dashboard.getDashboardData()?.resetTaskSchedule == "7days" }
        settings.click(R.id.rb_equilibrium)
        AppHost.waitFor { dashboard.getDashboardData()?.showStatisticFlag == "percentage" }
        val stored = admin.call("group/grouphomescreen", "group_id" to id).getJSONObject("data")
        // Both stored settings are compared in one string, so a failure shows both.
        assertEquals("7days percentage", stored.getString("reset_task_schedule") + " " + stored.getString("show_statistics"))
    }

    @Test
    fun editGroupMembers() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        // A unique name, so the exact-name search below leaves one row.
        val newcomer = Person("Nia ${System.nanoTime()}")
        val id = admin.group("Editors", friend)
        val details = openGroup(admin.email)
        shadowOf(details).clickMenuItem(R.id.action_group_info)
        val edit = AppHost.next(details) as NewGroupActivity
        val members = edit.v<RecyclerView>(R.id.rcv_group_members)
        // Before any edit, the info screen lists the admin and the friend.
        AppHost.waitFor { members.count() == 2 }
        edit.click(R.id.txt_members_count)
        val picker = AppHost.next(edit) as SelectContactActivity
        val contacts = picker.v<RecyclerView>(R.id.rcv_contact_list)
        AppHost.waitFor { contacts.count() > 0 }
        picker.v<EditText>(R.id.edt_search).setText(newcomer.name)
        AppHost.waitFor { contacts.count() == 1 }
        contacts.row(0).click(R.id.ll_main)
        picker.click(R.id.btn_select)
        returnResult(edit, picker)
        // The newcomer joins the list right away, before saving: three rows.
        assertEquals(3, members.count())
        // The existing member is removed by a swipe, after confirming.
        val row = (0 until 2).map { members.row(it) }.first { it.text(R.id.tv_profile_name) == "Finn Friend" }
        // Opening the swipe layout without animation makes ll_remove clickable; the removal then
        // waits for the confirming dialog button.
        row.v<SwipeRevealLayout>(R.id.swipe_to_reveal_layout).open(false)
        row.click(R.id.ll_remove)
        AppHost.pressDialog()
        AppHost.waitFor { members.count() == 2 }
        edit.v<EditText>(R.id.edtxt_subject).setText("Editors United")
        edit.click(R.id.btn_create_group)
        // Saving finishes the info screen; the details screen still open behind it shows the new
        // name.
        AppHost.waitFor { edit.isFinishing }
        assertEquals("Editors United", details.v<TextView>(R.id.toolbar_title).text.toString())
        assertNotNull(newcomer.invitation(id))
        // The save also invites the newcomer and takes the friend out of the group.
        assertFalse(isMember(friend, id))
    }

    @Test
    fun leaveAndDeleteGroups() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val leaveId = admin.group("Leavers", friend)
        val deleteId = admin.group("Deleters", friend)
        // Position 1 is expected to be Leavers, the group created first, as the membership check
        // below shows.
        val details = openGroup(friend.email, position = 1)
        shadowOf(details).clickMenuItem(R.id.action_leave_or_delete_group)
        AppHost.pressDialog()
        // Leaving ends by starting Home, so the test waits for that start before AppHost.next
        // takes it.
        AppHost.waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val home = AppHost.next(details) as HomeActivity
        AppHost.waitFor { home.v<RecyclerView>(R.id.rcv_groups).count() == 1 }
        assertFalse(isMember(friend, leaveId))
        // The admin deletes one group from the close icon in Home's list, the other from its menu.
        val adminHome = logIn(admin.email)
        val adminGroups = adminHome.v<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { adminGroups.count() == 2 }
        // Row 0 is Deleters, the newer group; its close icon deletes it once the dialog is
        // confirmed.
        adminGroups.row(0).click(R.id.img_close)
        AppHost.pressDialog()
        AppHost.waitFor { adminGroups.count() == 1 }
        assertFalse(isMember(admin, deleteId))
        // The one group left, Leavers, is opened to delete it through the menu, whose item the
        // admin sees as "Delete group".
        val last = openGroup(adminHome)
        assertEquals("Delete group", shadowOf(last).optionsMenu.findItem(R.id.action_leave_or_delete_group).title.toString())
        shadowOf(last).clickMenuItem(R.id.action_leave_or_delete_group)
        AppHost.pressDialog()
        AppHost.waitFor { shadowOf(last).peekNextStartedActivity() != null }
        assertTrue(AppHost.next(last) is HomeActivity)
        assertFalse(isMember(admin, leaveId))
    }

    /** A member's menu offers no dashboard settings, and it and the info screen offer leaving rather than deleting or editing. */
    @Test
    fun adminOnlyActions() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        admin.group("Rulers", friend)
        val details = openGroup(friend.email)
        assertFalse(shadowOf(details).optionsMenu.findItem(R.id.action_dashboard_setting).isVisible)
        assertEquals("Leave group", shadowOf(details).optionsMenu.findItem(R.id.action_leave_or_delete_group).title.toString())
        shadowOf(details).clickMenuItem(R.id.action_group_info)
        val info = AppHost.next(details) as NewGroupActivity
        assertFalse(info.v<EditText>(R.id.edtxt_subject).isEnabled)
        assertEquals("Leave group", info.v<TextView>(R.id.btn_create_group).text.toString())
    }

    @Test
    fun ownGroupStoryAddEditDelete() {
        val admin = Person("Ada Admin")
        val id = admin.group("Storytellers", Person("Finn Friend"))
        val details = openGroup(admin.email)
        val page = openPage(details, R.id.rb_stories)
        page.click(R.id.fab_add_story)
        // The add button starts the story screen for a result; the test launches that intent
        // itself so that finishUpload can route the result back.
        val request = shadowOf(details).nextStartedActivityForResult
        val newStory = AppHost.launch(request.intent)
        AppHost.tapAddMedia(newStory)
        AppHost.pickAndCrop(newStory, AppHost.picture("group.png"))
        newStory.v<EditText>(R.id.edtxt_title).setText("Group run")
        newStory.v<EditText>(R.id.edtxt_description).setText("All of us")
        newStory.click(R.id.btn_done)
        finishUpload(details, request, newStory)
        AppHost.waitFor { titles(page) == listOf("Group run") }
        val media = stories(page)[0]!!.mediaModelList!![0].mediaName!!
        // The media path must carry the group id and the admin's id; the path itself is the
        // failure message.
        assertTrue(media, media.contains("/bucket/my-best-life/groupStories/$id/${admin.id}/"))
        assertTrue(AppHost.httpGet(media).isNotEmpty())
        storyMenu(page, "Group run", "Edit story")
        val editRequest = shadowOf(details).nextStartedActivityForResult
        val edit = AppHost.launch(editRequest.intent)
        // The edit screen fills its fields after loading; a shown root and the old title mark that
        // the load is done.
        AppHost.waitFor { edit.v<View>(R.id.cnstr_root).isShown && edit.v<EditText>(R.id.edtxt_title).text.toString() == "Group run" }
        edit.v<EditText>(R.id.edtxt_title).setText("Group run, edited")
        edit.click(R.id.btn_done)
        finishUpload(details, editRequest, edit)
        AppHost.waitFor { titles(page) == listOf("Group run, edited") }
        storyMenu(page, "Group run, edited", "Delete")
        AppHost.waitFor { titles(page).isEmpty() }
        // After the delete, page 0 of the backend's story list for the group is empty.
        assertEquals(0, admin.call("groupstory/getstory", "group_id" to id, "page_no" to 0)
            .getJSONObject("data").getJSONArray("storyInfo").length())
    }

    @Test
    fun likeAndCommentOnGroupStory() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Cheerers", friend)
        val storyId = friend.addStory("Finn's climb", groupId = id)
        val details = openGroup(admin.email)
        val page = openPage(details, R.id.rb_stories)
        AppHost.waitFor { titles(page) == listOf("Finn's climb") }
        storyRow(page, "Finn's climb").click(R.id.rb_like)
        // The like shows as a count of 1 on the row, and the backend's total must agree.
        AppHost.waitFor { storyRow(page, "Finn's climb").text(R.id.txt_likes_count) == "1" }
        // A local function so that each check reads the story from the backend afresh.
        fun story() = friend.call("groupstory/getstorydatabyid", "group_id" to id, "group_story_id" to storyId)
            .getJSONObject("data").getJSONArray("storyInfo").getJSONObject(0)
        assertEquals(1, story().getInt("totallikes"))
        storyRow(page, "Finn's climb").click(R.id.txt_comments_count)
        // The comments open as a fragment, which is only looked up once its view exists.
        AppHost.waitFor { (details as FragmentActivity).supportFragmentManager.fragments.any { it is CommentsFragment && it.view != null } }
        val sheet = details.fragment<CommentsFragment>().requireView()
        // The sheet's comments have loaded: the count it reports after adding one is taken from them.
        AppHost.waitFor { DataBindingUtil.bind<FragmentCommentsBinding>(sheet).isLoadingData == false }
        val comments = sheet.v<RecyclerView>(R.id.rcv_comment)
        sheet.v<EditText>(R.id.edtxt_comment).setText("Well done")
        sheet.click(R.id.img_send)
        // Sending adds the comment to the sheet and changes the story row's label to "1 Comment".
        AppHost.waitFor { comments.count() == 1 && storyRow(page, "Finn's climb").text(R.id.txt_comments_count) == "1 Comment" }
        assertEquals("Well done", comments.row(0).text(R.id.txt_comment))
        comments.row(0).click(R.id.iv_more)
        // The comment's popup menu deletes it, and the backend's total goes back to "0".
        AppHost.tapPopupItem("Delete")
        AppHost.waitFor { comments.count() == 0 }
        assertEquals("0", story().getString("totalcomments"))
    }

    @Test
    fun chat() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Talkers", friend)
        // Seeded with the current time, before anyone opens the chat.
        seed(id, friend, "Hi all", System.currentTimeMillis())
        // The friend has the chat open on their phone.
        val friendChat = openChat(openGroup(friend.email))
        // Two rows: a date row for today and the seeded message.
        AppHost.waitFor { friendChat.count() == 2 }
        val details = openGroup(admin.email)
        val chat = openChat(details)
        AppHost.waitFor { chat.count() == 2 }
        assertEquals("Finn Friend: Hi all", chat.row(1).text(R.id.tv_sender_name) + ": " + chat.row(1).text(R.id.tv_other_message))
        // The surrounding spaces are expected to be trimmed, and the input field to be cleared
        // after sending.
        send(chat, "  Hello team ")
        AppHost.waitFor { chat.count() == 3 }
        assertEquals("Hello team", chat.row(2).text(R.id.tv_my_message))
        assertEquals("", details.fragment<ChatFragment>().requireView().v<EditText>(R.id.edt_message).text.toString())
        // The friend's open chat receives the message from the database, decoded and with the
        // sender's name.
        AppHost.waitFor { friendChat.count() == 3 }
        val received = messages(friendChat)[2]!!
        assertEquals("Hello team from Ada Admin", received.getDecodedMessage() + " from " + received.senderName)
        // The push call marks the chat as new for the friend.
        AppHost.waitFor { friend.call("group/getgrouopdetailbyid", "group_id" to id).toString().contains("\"is_new_activity_chat\":\"yes\"") }
        // A photo through the crop screen and the S3 replacement.
        details.fragment<ChatFragment>().requireView().click(R.id.iv_camera)
        // The camera button leads to the crop screen, whose confirming button reads "Send" here.
        AppHost.pickAndCrop(details, AppHost.picture("chat.png"), button = "Send")
        AppHost.waitFor { chat.count() == 4 }
        assertNotNull(chat.row(3).findViewById<View>(R.id.iv_photo))
        val photo = messages(chat)[3]!!
        // mediaUrl is a relative key under ChatMedia, the group id and the sender's id;
        // aWSMediaUrl is downloaded to prove the upload arrived.
        assertTrue(photo.mediaUrl!!.startsWith("ChatMedia/$id/${admin.id}/"))
        assertTrue(AppHost.httpGet(photo.aWSMediaUrl).isNotEmpty())
    }

    /** A date row heads each day: the first message of a day, or of an empty chat, comes with one. */
    @Test
    fun chatDateRows() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        admin.group("Quiet", friend)
        val id = admin.group("Daily", friend)
        seed(id, friend, "Yesterday's news", yesterdayNoon())
        // Position 1 is Quiet, the group created first, whose chat is empty.
        val quiet = openChat(openGroup(admin.email, position = 1))
        val quietInserted = quiet.insertedRows()
        send(quiet, "First")
        AppHost.waitFor { quiet.count() == 2 }
        // One send, two inserted rows: the date row that heads the new day, then the message.
        assertEquals(2, quietInserted())
        assertEquals("Today", messages(quiet)[0]!!.messageDate)
        assertEquals("First", quiet.row(1).text(R.id.tv_my_message))
        val chat = openChat(openGroup(admin.email))
        AppHost.waitFor { chat.count() == 2 }
        // Counting starts after the two loaded rows, yesterday's date row and its message.
        val inserted = chat.insertedRows()
        send(chat, "Today's news")
        AppHost.waitFor { chat.count() == 4 }
        send(chat, "More news")
        AppHost.waitFor { chat.count() == 5 }
        // Three inserts: today's date row and first message, then the second message, which gets
        // no date row.
        assertEquals(3, inserted())
        // messageDate is set only on date rows; message rows carry null.
        assertEquals(listOf("Yesterday", null, "Today", null, null), messages(chat).map { it!!.messageDate })
        assertEquals("Today's news", chat.row(3).text(R.id.tv_my_message))
    }

    /** The last 20 messages load first; scrolling up to them loads the older ones above. */
    @Test
    fun chatOlderMessages() {
        val admin = Person("Ada Admin")
        val friend = Person("Finn Friend")
        val id = admin.group("Chatty", friend)
        // 25 messages from yesterday, one second apart, m1 the oldest.
        for (i in 1..25) seed(id, friend, "m$i", yesterdayNoon() + i * 1000L)
        val chat = openChat(openGroup(admin.email))
        // 21 rows: one date row and the newest 20 messages, m6 to m25.
        AppHost.waitFor { chat.count() == 21 }
        // Row 1 holds the oldest message loaded, 25 - 20 + 1 = 6, so m6.
        assertEquals("m6", messages(chat)[1]!!.getDecodedMessage())
        chat.scrollToPosition(4)
        // 26 rows: m1 to m5 are inserted above, still under the single Yesterday date row.
        AppHost.waitFor { chat.count() == 26 }
        assertEquals((1..25).map { "m$it" }, messages(chat).drop(1).map { it!!.getDecodedMessage() })
        assertEquals("Yesterday", messages(chat)[0]!!.messageDate)
    }

    // ---- screens ----

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun <T : View> View.v(id: Int): T = findViewById(id)
    private fun Activity.click(id: Int) = v<View>(id).performClick()
    private fun View.click(id: Int) = v<View>(id).performClick()
    private fun View.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * A list with no adapter yet counts as empty, so a wait on its count keeps polling instead of
     * throwing.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(position: Int): View = holder(position).itemView

    /** The row's holder once the list has laid it out (after a data change, the next layout binds it). */
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        AppHost.waitFor {
            // Scrolling first gives a far position a chance to be bound.
            scrollToPosition(position)
            AppHost.idle()
            // The explicit measure and layout at the list's own size force the pass that binds the
            // row; the loop repeats until a holder exists.
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            holder = findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!
    }

    /**
     * Switches Home to its notifications tab and returns that tab's list.
     */
    private fun notifications(home: Activity): RecyclerView =
        AppHost.tab<NotificationFragment>(home, R.id.action_notification).requireView().v(R.id.rcv_notifications)

    /**
     * Logs in from the app's start, as another member: the phone changes hands. The last session
     * stays valid meanwhile, for the requests of the screens still open (they would end it on a 401).
     */
    private fun logIn(email: String): Activity {
        // Clearing the flag makes the next start ask for a login, as a logged-out launch does.
        PreferenceHelper.setLogin(false)
        return AppHost.startAndLogIn(email)
    }

    private fun openGroup(email: String, position: Int = 0) = openGroup(logIn(email), position)

    /** Opens the group at [position] of Home's list, with its menu ready. */
    private fun openGroup(home: Activity, position: Int = 0): GroupDetailsActivity {
        val groups = home.v<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() > position }
        groups.row(position).click(R.id.img_group)
        // The second of idle time after the start is what the menu readiness rests on; callers
        // click menu items right away.
        return (AppHost.next(home) as GroupDetailsActivity).also { AppHost.idleFor(1000) }
    }

    private fun openPage(details: Activity, tab: Int): View {
        // Clicking a tab's radio button switches the page; the page's view is then taken from its
        // fragment.
        details.click(tab)
        AppHost.idle()
        return if (tab == R.id.rb_stories) details.fragment<GroupStoriesFragment>().requireView()
        else details.fragment<ChatFragment>().requireView()
    }

    private fun returnResult(caller: Activity, callee: Activity) {
        // The callee must already be finishing, so its result code and intent are final.
        assertTrue(callee.isFinishing)
        // The caller's pending request is answered by hand with the callee's result, then the main
        // thread runs the caller's handling.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        AppHost.idle()
    }

    private fun stories(page: View) = (page.v<RecyclerView>(R.id.rcv_stories).adapter as StoriesListAdapter).mStoriesModelList
    private fun titles(page: View) = stories(page).map { it?.getDecodedTitle() }
    /**
     * The row is found by its decoded title, so the order of stories doesn't matter.
     */
    private fun storyRow(page: View, title: String) = page.v<RecyclerView>(R.id.rcv_stories).row(titles(page).indexOf(title))

    private fun storyMenu(page: View, title: String, item: String) {
        storyRow(page, title).click(R.id.img_more_options)
        AppHost.tapPopupItem(item)
    }

    /** Runs the upload service the story screen started, presses OK on its alert and hands its result back. */
    private fun finishUpload(details: Activity, request: org.robolectric.shadows.ShadowActivity.IntentForResult, story: Activity) {
        // The short idle lets the story screen start its upload service before AppHost runs it.
        AppHost.idleFor(300)
        AppHost.runUploadService()
        AppHost.awaitDialog()
        AppHost.pressDialog()
        // Hands the story screen's result back in the same way as returnResult.
        shadowOf(details).receiveResult(request.intent, shadowOf(story).resultCode, shadowOf(story).resultIntent)
    }

    /** True while [user] is a member of the group (its details answer them). */
    private fun isMember(user: Person, groupId: Int) =
        AppHost.call("group/getgrouopdetailbyid", "group_id" to groupId, key = user.key, token = user.token).getInt("success") == 1

    /** Opens the chat page once its messages have loaded and new ones are listened for, as its user sees it. */
    private fun openChat(details: Activity): RecyclerView {
        val page = openPage(details, R.id.rb_messages)
        AppHost.waitFor { DataBindingUtil.bind<FragmentChatBinding>(page).isLoadingData == false }
        return page.v(R.id.rcv_chat)
    }

    private fun messages(chat: RecyclerView) = (chat.adapter as ChatListAdapter).chatList

    private fun send(chat: RecyclerView, text: String) {
        // Walks up from the list through its parents to the first view holding the send button,
        // the page that also holds the message field.
        val page = generateSequence(chat as View) { it.parent as? View }.first { it.findViewById<View>(R.id.iv_send) != null }
        page.v<EditText>(R.id.edt_message).setText(text)
        page.click(R.id.iv_send)
    }

    /** Counts the rows the adapter announces as inserted, which the list's layout and animations go by. */
    private fun RecyclerView.insertedRows(): () -> Int {
        var rows = 0
        // The observer stays registered for the adapter's life; the returned lambda reads the
        // running total when called.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                rows += itemCount
            }
        })
        return { rows }
    }

    /** A message written as another member's phone writes it. */
    private fun seed(groupId: Int, sender: Person, text: String, time: Long) {
        // push() adds a new child under group_messages and the group id; the text is stored
        // encoded, which getDecodedMessage in the checks reverses.
        FirebaseDatabase.getInstance().reference.child("group_messages").child(groupId.toString()).push()
            .setValue(mapOf("senderId" to sender.id, "message" to GeneralUtils.encode(text), "messageType" to "text", "messageTime" to time))
    }

    /**
     * Noon leaves the time well inside yesterday's date; seconds and milliseconds keep their
     * current values.
     */
    private fun yesterdayNoon(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
    }.timeInMillis

    /** (task id, completed) of the group's tasks in a category. */
    private fun taskIds(user: Person, groupId: Int, category: Int): List<Pair<String, Boolean>> {
        val list = user.call("group/grouptasklisting", "group_id" to groupId, "category_type_id" to category)
            .getJSONObject("data").getJSONArray("taskInfo")
        // Any value of is_completed other than "yes" counts as open.
        return (0 until list.length()).map { list.getJSONObject(it).let { t -> t.getString("id") to (t.getString("is_completed") == "yes") } }
    }

    /** Completes the first open task of the category as [user] does on their phone; returns its id. */
    private fun completeTask(user: Person, groupId: Int, category: Int): String {
        // first throws if the category has no open task left.
        val task = taskIds(user, groupId, category).first { !it.second }.first
        user.call("group/changegrouptaskstatus", "group_id" to groupId, "task_id" to task, "is_completed" to "yes")
        return task
    }
}
