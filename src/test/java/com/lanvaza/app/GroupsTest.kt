package com.lanvaza.app

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaza.app.adapters.TaskListAdapter
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.views.activities.GroupDashboardSettingActivity
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.NewGroupActivity
import com.lanvaza.app.views.activities.ProfileActivity
import com.lanvaza.app.views.activities.SelectContactActivity
import com.lanvaza.app.views.activities.TaskListActivity
import com.lanvaza.app.views.fragments.GroupDashboardFragment
import com.lanvaza.app.views.fragments.NotificationFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Groups: create, invitations, open, dashboard, group tasks, settings, edit, members, leave, delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupsTest {

    @Test
    fun createGroupFromHome() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn ${System.nanoTime()}")
        val home = AppHost.startAndLogIn(admin.email)
        home.findViewById<View>(R.id.img_add_group).performClick()
        val newGroup = AppHost.next(home) as NewGroupActivity
        val subject = newGroup.findViewById<EditText>(R.id.edtxt_subject)
        newGroup.findViewById<View>(R.id.btn_create_group).performClick()
        assertEquals("Please enter group subject", subject.error)
        subject.setText("Runners")
        newGroup.findViewById<View>(R.id.txt_members_count).performClick()
        val picker = AppHost.next(newGroup) as SelectContactActivity
        val contacts = picker.findViewById<RecyclerView>(R.id.rcv_contact_list)
        AppHost.waitFor { contacts.count() > 0 }
        picker.findViewById<EditText>(R.id.edt_search).setText(friend.name.substring(0, 8))
        AppHost.idle()
        assertEquals(1, contacts.count())
        contacts.row(0).findViewById<View>(R.id.ll_main).performClick()
        picker.findViewById<View>(R.id.btn_select).performClick()
        returnResult(newGroup, picker)
        assertEquals("Members (1)", newGroup.findViewById<TextView>(R.id.txt_members_count).text.toString())
        newGroup.findViewById<View>(R.id.btn_create_group).performClick()
        AppHost.waitFor { newGroup.isFinishing }
        val groups = home.findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        assertEquals("Runners", groups.row(0).findViewById<TextView>(R.id.txt_group_name).text.toString())
        val profileGroups = home.fragment<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { profileGroups.count() == 1 }
        assertNotNull(Api.invitation(friend, groupIdOf(home)))
    }

    @Test
    fun answerInvitations() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        Api.group(admin, "Keepers", friend, join = false)
        val declined = Api.group(admin, "Decliners", friend, join = false)
        val home = AppHost.startAndLogIn(friend.email)
        home.tab(R.id.action_notification)
        val list = home.fragment<NotificationFragment>().requireView().findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { list.count() == 2 }
        // Newest first: the invitation to "Decliners" is on top.
        list.row(0).findViewById<View>(R.id.btn_decline).performClick()
        AppHost.waitFor { list.count() == 1 }
        list.row(0).findViewById<View>(R.id.btn_accept).performClick()
        AppHost.waitFor { list.count() == 0 }
        val groups = home.findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        assertEquals("Keepers", groups.row(0).findViewById<TextView>(R.id.txt_group_name).text.toString())
        assertNull(Api.invitation(friend, declined))
    }

    @Test
    fun openGroupFromListAndById() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Openers", friend)
        Api.call(friend, "groupstory/addstory", "group_id" to id, "story_title" to enc("Hi"), "description" to enc("There"),
            "story_type" to "public", "stories" to """[{"MediaType":"image","Thumb":"","Name":"a.jpg"}]""")
        val home = AppHost.startAndLogIn(admin.email)
        val groups = home.findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        groups.row(0).findViewById<View>(R.id.img_group).performClick()
        val details = AppHost.next(home) as GroupDetailsActivity
        val dashboard = details.fragment<GroupDashboardFragment>().requireView()
        AppHost.waitFor { dashboard.findViewById<RecyclerView>(R.id.rcv_leaderboard).count() == 2 }
        details.findViewById<View>(R.id.rb_messages).performClick()
        assertEquals(1, details.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        // By id, as the notification of the new group story opens it: on the stories page.
        home.tab(R.id.action_notification)
        val notes = home.fragment<NotificationFragment>().requireView().findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { notes.count() == 1 }
        notes.row(0).findViewById<View>(R.id.ll_main).performClick()
        val byId = AppHost.next(home) as GroupDetailsActivity
        val pager = byId.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        AppHost.waitFor { pager.adapter != null }
        assertEquals(2, pager.currentItem)
        assertEquals("Openers", (byId.findViewById<TextView>(R.id.toolbar_title)).text.toString())
    }

    @Test
    fun dashboardLeaderboardAndLeaderProfile() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Leaders", friend)
        completeTask(friend, id, 2)
        val details = openGroup(admin.email)
        val dashboard = details.fragment<GroupDashboardFragment>().requireView()
        val leaders = dashboard.findViewById<RecyclerView>(R.id.rcv_leaderboard)
        AppHost.waitFor { leaders.count() == 2 }
        assertEquals("Finn Friend", leaders.row(0).findViewById<TextView>(R.id.txt_name).text.toString())
        assertTrue(dashboard.findViewById<TextView>(R.id.txt_body_cp).text.toString().endsWith(": " + points(friend, id, 2)))
        leaders.row(0).findViewById<View>(R.id.ll_main).performClick()
        val profile = AppHost.next(details)
        assertTrue(profile is ProfileActivity)
    }

    @Test
    fun groupTasksCompleteRenameAndOthersTask() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Doers", friend)
        val othersTask = completeTask(friend, id, 1)
        val details = openGroup(admin.email)
        details.fragment<GroupDashboardFragment>().requireView().findViewById<View>(R.id.img_mind).performClick()
        val tasks = AppHost.next(details) as TaskListActivity
        val open = tasks.findViewById<RecyclerView>(R.id.rcv_new_tasks_list)
        val done = tasks.findViewById<RecyclerView>(R.id.rcv_completed_tasks_list)
        AppHost.waitFor { open.count() > 0 && done.count() == 1 }
        val openBefore = open.count()
        // Another member's task cannot be moved back: the alert shows and the task stays done.
        done.row(0).performClick()
        AppHost.idle()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(1, done.count())
        assertEquals(othersTask, taskIds(admin, id, 1).first { it.second }.first)
        // Completing one of the open tasks.
        open.row(0).performClick()
        AppHost.waitFor { done.count() == 2 }
        assertEquals(openBefore - 1, open.count())
        assertEquals(2, taskIds(admin, id, 1).count { it.second })
        // Renaming by the admin: a left swipe opens the edit dialog.
        val holder = open.findViewHolderForAdapterPosition(0) as TaskListAdapter.ViewHolder
        tasks.onSwiped(holder, ItemTouchHelper.LEFT, 0, holder.getTaskModel())
        AppHost.idle()
        val dialog = tasks.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.edtxt_task_name).setText("Read a poem")
        dialog.findViewById<View>(R.id.btn_send_mind).performClick()
        AppHost.waitFor { open.row(0).findViewById<TextView>(R.id.txt_task_name).text.toString() == "Read a poem" }
        assertTrue(Api.call(admin, "group/grouptasklisting", "group_id" to id, "category_type_id" to 1).toString().contains("Read a poem"))
    }

    @Test
    fun dashboardSettingsByAdmin() {
        val admin = Api.user("Ada Admin")
        val id = Api.group(admin, "Setters", Api.user("Finn Friend"))
        val details = openGroup(admin.email)
        val dashboard = details.fragment<GroupDashboardFragment>()
        AppHost.waitFor { dashboard.getDashboardData() != null }
        AppHost.idleFor(1000)
        shadowOf(details).clickMenuItem(R.id.action_dashboard_setting)
        val settings = AppHost.next(details) as GroupDashboardSettingActivity
        assertTrue(settings.findViewById<RadioButton>(R.id.rb_24_hr).isChecked)
        settings.findViewById<RadioButton>(R.id.rb_7_days).performClick()
        AppHost.waitFor { dashboard.getDashboardData()?.resetTaskSchedule == "7days" }
        settings.findViewById<RadioButton>(R.id.rb_equilibrium).performClick()
        AppHost.waitFor { dashboard.getDashboardData()?.showStatisticFlag == "percentage" }
        val stored = Api.call(admin, "group/grouphomescreen", "group_id" to id).getJSONObject("data")
        assertEquals("7days", stored.getString("reset_task_schedule"))
        assertEquals("percentage", stored.getString("show_statistics"))
    }

    @Test
    fun editGroupAddAndRemoveMembers() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val newcomer = Api.user("Nia Newcomer")
        val id = Api.group(admin, "Editors", friend)
        val details = openGroup(admin.email)
        AppHost.idleFor(1000)
        shadowOf(details).clickMenuItem(R.id.action_group_info)
        val edit = AppHost.next(details) as NewGroupActivity
        val members = edit.findViewById<RecyclerView>(R.id.rcv_group_members)
        AppHost.waitFor { members.count() == 2 }
        edit.findViewById<View>(R.id.txt_members_count).performClick()
        val picker = AppHost.next(edit) as SelectContactActivity
        val contacts = picker.findViewById<RecyclerView>(R.id.rcv_contact_list)
        AppHost.waitFor { contacts.count() > 0 }
        picker.findViewById<EditText>(R.id.edt_search).setText("Nia Newcomer")
        AppHost.idle()
        contacts.row(0).findViewById<View>(R.id.ll_main).performClick()
        picker.findViewById<View>(R.id.btn_select).performClick()
        returnResult(edit, picker)
        assertEquals(3, members.count())
        // Remove the existing member by swipe, after confirming.
        val row = (0 until 2).map { members.row(it) }.first { it.findViewById<TextView>(R.id.tv_profile_name).text.toString() == "Finn Friend" }
        row.findViewById<com.lanvaza.app.views.custom.SwipeRevealLayout>(R.id.swipe_to_reveal_layout).open(false)
        row.findViewById<View>(R.id.ll_remove).performClick()
        confirm()
        AppHost.waitFor { members.count() == 2 }
        edit.findViewById<EditText>(R.id.edtxt_subject).setText("Editors United")
        edit.findViewById<View>(R.id.btn_create_group).performClick()
        AppHost.waitFor { edit.isFinishing }
        assertEquals("Editors United", details.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertNotNull(Api.invitation(newcomer, id))
        val left = Api.post("group/getgrouopdetailbyid", mapOf("group_id" to id), friend.token)
        assertEquals(0, left.getInt("success"))
    }

    @Test
    fun leaveAsMemberAndDeleteAsAdmin() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val leaveId = Api.group(admin, "Leavers", friend)
        val deleteId = Api.group(admin, "Deleters", friend)
        val details = openGroup(friend.email, position = 1)
        AppHost.idleFor(1000)
        shadowOf(details).clickMenuItem(R.id.action_leave_or_delete_group)
        confirm()
        AppHost.waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val home = AppHost.next(details)
        assertTrue(home is HomeActivity)
        val groups = home.findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { groups.count() == 1 }
        assertEquals(0, Api.post("group/getgrouopdetailbyid", mapOf("group_id" to leaveId), friend.token).getInt("success"))
        // The admin deletes the other group from the close icon of Home's list.
        PreferenceHelper.clear()
        val adminHome = AppHost.startAndLogIn(admin.email)
        val adminGroups = adminHome.findViewById<RecyclerView>(R.id.rcv_groups)
        AppHost.waitFor { adminGroups.count() == 2 }
        adminGroups.row(0).findViewById<View>(R.id.img_close).performClick()
        confirm()
        AppHost.waitFor { adminGroups.count() == 1 }
        assertEquals(0, Api.post("group/getgrouopdetailbyid", mapOf("group_id" to deleteId), friend.token).getInt("success"))
    }

    /** Only the admin edits, deletes and changes settings; members see leave and info. */
    @Test
    fun adminOnlyActions() {
        val admin = Api.user("Ada Admin")
        val friend = Api.user("Finn Friend")
        val id = Api.group(admin, "Rulers", friend)
        for (path in listOf("group/deleteGroup", "group/globalsettings", "group/editgrouptask")) {
            assertEquals(0, Api.post(path, mapOf("group_id" to id, "show_statistics" to "no", "reset_task_schedule" to "7days",
                "task_id" to taskIds(friend, id, 1)[0].first, "task_name" to "x"), friend.token).getInt("success"))
        }
        val details = openGroup(friend.email)
        AppHost.idleFor(1000)
        assertFalse(shadowOf(details).optionsMenu.findItem(R.id.action_dashboard_setting).isVisible)
        assertEquals("Leave group", shadowOf(details).optionsMenu.findItem(R.id.action_leave_or_delete_group).title.toString())
        shadowOf(details).clickMenuItem(R.id.action_group_info)
        val info = AppHost.next(details) as NewGroupActivity
        assertFalse(info.findViewById<EditText>(R.id.edtxt_subject).isEnabled)
        assertEquals("Leave group", info.findViewById<TextView>(R.id.btn_create_group).text.toString())
    }
}

// ---- helpers shared by the group tests ----

internal fun RecyclerView.count() = adapter?.itemCount ?: 0

internal fun RecyclerView.row(position: Int): View {
    AppHost.idle()
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
    scrollToPosition(position)
    AppHost.idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

internal inline fun <reified T : Fragment> Activity.fragment(): T =
    (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

internal fun Activity.tab(id: Int) {
    findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
    AppHost.idle()
}

internal fun AppHost.idleFor(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** Hands the result of [callee], started for a result by [caller], back to it as Android would. */
internal fun returnResult(caller: Activity, callee: Activity) {
    assertTrue(callee.isFinishing)
    val started = shadowOf(caller).nextStartedActivityForResult
    shadowOf(caller).receiveResult(started.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
    AppHost.idle()
}

/** Presses the positive button of the alert on screen. */
internal fun confirm() {
    AppHost.idle()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    AppHost.idle()
}

internal fun enc(text: String): String = GeneralUtils.encode(text)

/** Logs in and opens the group at [position] of Home's list. */
internal fun openGroup(email: String, position: Int = 0): GroupDetailsActivity {
    PreferenceHelper.clear()
    val home = AppHost.startAndLogIn(email)
    val groups = home.findViewById<RecyclerView>(R.id.rcv_groups)
    AppHost.waitFor { groups.count() > position }
    groups.row(position).findViewById<View>(R.id.img_group).performClick()
    return AppHost.next(home) as GroupDetailsActivity
}

private fun groupIdOf(home: Activity): Int {
    val adapter = home.findViewById<RecyclerView>(R.id.rcv_groups).adapter as com.lanvaza.app.adapters.GroupListAdapter
    return adapter.groupList[0]!!.groupId!!
}

/** (task id, completed) of the group's tasks in a category. */
internal fun taskIds(user: Api.User, groupId: Int, category: Int): List<Pair<String, Boolean>> {
    val list = Api.call(user, "group/grouptasklisting", "group_id" to groupId, "category_type_id" to category)
        .getJSONObject("data").getJSONArray("taskInfo")
    return (0 until list.length()).map { list.getJSONObject(it).let { t -> t.getString("id") to (t.getString("is_completed") == "yes") } }
}

/** Completes the first open task of the category as [user] would on their device; returns its id. */
internal fun completeTask(user: Api.User, groupId: Int, category: Int): String {
    val task = taskIds(user, groupId, category).first { !it.second }.first
    Api.call(user, "group/changegrouptaskstatus", "group_id" to groupId, "task_id" to task, "is_completed" to "yes")
    return task
}

private fun points(user: Api.User, groupId: Int, category: Int): String {
    val categories = Api.call(user, "group/grouphomescreen", "group_id" to groupId).getJSONObject("data").getJSONArray("category")
    return categories.getJSONObject(category - 1).getString("points")
}

/** The backend stand-in called straight: set-up done by other members' devices, and checks of what it stored. */
internal object Api {
    private val http = OkHttpClient()
    private val key by lazy { post("key/generatekey", emptyMap()).getJSONObject("data").getString("x_api_key") }

    class User(val name: String, val email: String, val id: String, val token: String)

    fun post(path: String, fields: Map<String, Any>, token: String? = null): JSONObject {
        val form = FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v.toString()) } }.build()
        val request = Request.Builder().url(AppHost.backend.baseUrl() + path).post(form)
        if (path != "key/generatekey") request.header("x_api_key", key)
        token?.let { request.header("access_token", it) }
        http.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    fun user(name: String): User {
        val email = AppHost.newUser(name)
        val info = post("general/login", mapOf("email" to email, "password" to "secret1")).getJSONObject("data").getJSONObject("userInfo")
        return User(name, email, info.getString("id"), info.getString("access_token"))
    }

    fun call(user: User, path: String, vararg fields: Pair<String, Any>): JSONObject =
        post(path, fields.toMap(), user.token).also { check(it.getInt("success") == 1) { "$path: $it" } }

    /** A group made by [admin] that [members] have joined. */
    fun group(admin: User, title: String, vararg members: User, join: Boolean = true): Int {
        val id = call(admin, "group/createGroup", "user_ids" to members.joinToString(",") { it.id }, "group_name" to enc(title),
            "difference_time" to "+00:00").getJSONObject("data").getJSONArray("group").getJSONObject(0).getInt("id")
        for (member in members.filter { join }) {
            call(member, "group/acceptInvitationGroup", "notification_id" to invitation(member, id)!!.getInt("id"), "group_id" to id)
        }
        return id
    }

    fun invitation(user: User, groupId: Int): JSONObject? {
        val list = call(user, "notification/notificationlisting").getJSONObject("data").getJSONArray("notificationInfo")
        return (0 until list.length()).map { list.getJSONObject(it) }
            .firstOrNull { it.getString("notification_type") == "groupInvitaion" && it.optInt("group_id") == groupId }
    }
}
