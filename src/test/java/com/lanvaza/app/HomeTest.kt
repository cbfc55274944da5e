/*
 * Drives the home dashboard, the task list screens and the dashboard settings through Robolectric
 * on a fixed 360x640dp xhdpi screen, and checks both what the views show and what the backend
 * stores. Each test begins with openHome, which logs a fresh user in and waits for loaded data.
 * Changes made outside the UI go through AppHost.call. Home then catches up through a pull to
 * refresh, an EventBus reload_home event or a resumed activity. The swipe and drag helpers feed
 * synthetic MotionEvents to the list's ItemTouchHelper, and completeDialogs records the text of
 * every TaskCompleteDialog through fragment lifecycle callbacks.
 */
package com.lanvaza.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.views.activities.DashboardSettingsActivity
import com.lanvaza.app.views.activities.TaskListActivity
import com.lanvaza.app.views.dialogs.EditTaskDialog
import com.lanvaza.app.views.dialogs.TaskCompleteDialog
import com.lanvaza.app.views.fragments.HomeFragment
import com.lanvaza.app.views.fragments.ProfileFragment
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Home dashboard, task lists, renaming tasks and the dashboard settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {

    /**
     * Returns the view of the HomeFragment hosted by the given activity. requireView throws while
     * the fragment has no view, so this is only called after login has put Home on screen.
     */
    private fun homeView(home: Activity): View = home.fragment<HomeFragment>().requireView()

    /**
     * Reads a TextView's text as a String. A wrong id makes findViewById return null, so the test
     * fails here with a NullPointerException rather than with an assertion message.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Logs in as a new user and waits for Home's first answer. */
    private fun openHome(): Activity {
        // A new user per test keeps each test's points, groups and task states apart from the
        // others.
        val home = AppHost.startAndLogIn(AppHost.newUser("Hana Home"))
        // Waits for the "Commitment points: N" form, rather than for a fixed delay, so reads that
        // come after see bound data.
        AppHost.waitFor { text(homeView(home), R.id.txt_mind_cp).contains(":") }
        return home
    }

    @Test
    fun homeShowsDashboardAndPullToRefreshReloads() {
        val home = openHome()
        val view = homeView(home)
        assertEquals("Hana Home", text(view, R.id.txt_name))
        // A new user starts at zero points, and the panic button is visible by default.
        assertEquals("Commitment points: 0", text(view, R.id.txt_mind_cp))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_trigger).visibility)
        assertEquals("0", text(view, R.id.txt_progress_mind))
        AppHost.screenshot(home, "home-1")

        // A group made elsewhere and a task done elsewhere show after a pull to refresh.
        val groupId = AppHost.call("group/createGroup", "group_name" to "Runners", "user_ids" to PreferenceHelper.getUserId()!!)
            .getJSONObject("data").getJSONArray("group").getJSONObject(0).getInt("id")
        // Completes the first task of category 2 on the server. Its points are expected later on
        // the body label, which ties category 2 to the body dial.
        val task = AppHost.call("task/tasklisting", "category_type_id" to "2").getJSONObject("data").getJSONArray("taskInfo").getJSONObject(0)
        AppHost.call("task/changetaskstatus", "task_id" to task.getString("id"), "is_completed" to "yes")
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        AppHost.pullToRefresh(refresh)
        // Waits for the text to change rather than for the spinner to stop, since the new value is
        // what proves the reload arrived.
        AppHost.waitFor { text(view, R.id.txt_body_cp) != "Commitment points: 0" }
        assertEquals("Commitment points: " + task.getString("points"), text(view, R.id.txt_body_cp))
        // The group created above is this user's only group, so the list holds exactly one row.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rcv_groups).adapter!!.itemCount)
        AppHost.screenshot(home, "home-2")

        // The Profile tab's groups follow too: a group deleted elsewhere leaves it at the next pull.
        val profileGroups = home.fragment<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rcv_groups)
        // The Profile list must show the group and the earlier refresh must be over. Only then can
        // the next pull start a new load, so the drop to zero can only come from that pull.
        AppHost.waitFor { profileGroups.adapter?.itemCount == 1 && !refresh.isRefreshing }
        AppHost.call("group/deleteGroup", "group_id" to groupId)
        AppHost.pullToRefresh(refresh)
        AppHost.waitFor { profileGroups.adapter!!.itemCount == 0 }
    }

    /** Drags a finger from (x, y) by (dx, dy) over [v] and lifts it. */
    private fun drag(v: View, x: Float, y: Float, dx: Float, dy: Float) {
        // Every event shares one down time. Step i is 10 ms later than the down and sits i/8 of
        // the way along, so step 8 ends at (x+dx, y+dy). For example, dx = 576 moves the finger 72
        // px per step.
        val down = SystemClock.uptimeMillis()
        // MotionEvent.obtain hands out a pooled event. recycle returns it after dispatch, so the
        // event is not used again.
        fun send(action: Int, i: Int) = MotionEvent.obtain(down, down + i * 10L, action, x + i * dx / 8, y + i * dy / 8, 0)
            .let { v.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..8) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 8)
        // Two seconds of main-looper time let the swipe-out or settle animation and any adapter
        // change it causes finish before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** A swipe of the row across the list, which ItemTouchHelper takes as done or as edit. */
    private fun swipe(list: RecyclerView, position: Int, toRight: Boolean) {
        // The finger goes down on rows that have stopped moving: the last change's animations are over.
        AppHost.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !list.isAnimating && !list.isLayoutRequested && !list.hasPendingAdapterUpdates() }
        // The position must be laid out, because findViewHolderForAdapterPosition returns null
        // otherwise and the !! throws.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The finger starts at the list's horizontal centre and the row's vertical middle, then
        // moves 80 % of the list width. On a 720 px wide list that is 576 px, to the right or to
        // the left.
        drag(list, list.width / 2f, row.top + row.height / 2f, (if (toRight) 0.8f else -0.8f) * list.width, 0f)
    }

    /** The text of every TaskCompleteDialog the task screen shows (it closes itself when its animation ends). */
    private fun completeDialogs(tasks: TaskListActivity): MutableList<String> {
        // The callback fills this list as dialogs are created, so the caller must register before
        // the action that shows a dialog and read the list afterwards.
        val shown = mutableListOf<String>()
        // The false flag limits the callback to fragments of this manager itself, not to nested
        // child fragments.
        tasks.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // The text is read when the view is created, because the dialog dismisses itself
                // and may be gone by assertion time.
                if (f is TaskCompleteDialog) shown.add(text(v, R.id.tv_commitment_point))
            }
        }, false)
        return shown
    }

    @Test
    fun completingAndUndoingTasksMovesThemAndHomeFollows() {
        val home = openHome()
        // The body image opens the task screen for a result. The result is handed back by hand at
        // the end of the test so Home reloads.
        homeView(home).findViewById<View>(R.id.img_body).performClick()
        val tasks = AppHost.next(home) as TaskListActivity
        // Registered before any tap so the first completion dialog is not missed.
        val shown = completeDialogs(tasks)
        val newList = tasks.findViewById<RecyclerView>(R.id.rcv_new_tasks_list)
        val doneList = tasks.findViewById<RecyclerView>(R.id.rcv_completed_tasks_list)
        AppHost.waitFor { newList.adapter!!.itemCount > 0 }
        // The starting number of new tasks. The steps below need at least two rows.
        val count = newList.adapter!!.itemCount
        assertEquals(0, doneList.adapter!!.itemCount)
        // Local helpers for rows on screen. They assume the position is laid out.
        fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun points(v: View) = text(v, R.id.txt_cp_value).toInt()
        val first = text(row(newList, 0), R.id.txt_task_name)
        val firstPoints = points(row(newList, 0))
        val second = text(row(newList, 1), R.id.txt_task_name)
        val secondPoints = points(row(newList, 1))

        // A tap on the row completes it.
        row(newList, 0).performClick()
        AppHost.waitFor { doneList.adapter!!.itemCount == 1 }
        // Exactly one dialog so far, and it names the first task's points.
        assertEquals(listOf("You have earned $firstPoints commitment points"), shown)
        assertEquals(first, text(row(doneList, 0), R.id.txt_task_name))
        // A swipe to the right completes the next one; it lands on top of the completed list.
        swipe(newList, 0, toRight = true)
        AppHost.waitFor { doneList.adapter!!.itemCount == 2 }
        // The newest completion takes position 0 and pushes the first task down to position 1.
        assertEquals(second, text(row(doneList, 0), R.id.txt_task_name))
        assertEquals(count - 2, newList.adapter!!.itemCount)
        AppHost.screenshot(tasks, "tasks-1")
        // The completed row's checkbox undoes it.
        row(doneList, 1).findViewById<View>(R.id.checkbox).performClick()
        AppHost.waitFor { doneList.adapter!!.itemCount == 1 }
        assertEquals(first, text(row(newList, 0), R.id.txt_task_name))
        // Undoing shows no dialog, so only the two completions were recorded.
        assertEquals(2, shown.size)

        // Back on Home, the body dial counts the one task still done.
        tasks.onBackPressed()
        // Robolectric does not route the result back on its own. This hands Home the intent it
        // started, with the task screen's result code, so Home's result handling runs.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, shadowOf(tasks).resultCode, null)
        // Only the second task is still done, so the body figures equal its points. If it was
        // worth 10, the label reads "Commitment points: 10" and the dial reads "10".
        AppHost.waitFor { text(homeView(home), R.id.txt_body_cp) == "Commitment points: $secondPoints" }
        assertEquals("$secondPoints", text(homeView(home), R.id.txt_progress_body))
    }

    @Test
    fun renamingATaskBySwipingLeft() {
        val home = openHome()
        // The mind image opens the task screen. The stored-name check at the end reads
        // category_type_id 1 for the same list.
        homeView(home).findViewById<View>(R.id.img_mind).performClick()
        val tasks = AppHost.next(home) as TaskListActivity
        val newList = tasks.findViewById<RecyclerView>(R.id.rcv_new_tasks_list)
        AppHost.waitFor { newList.adapter!!.itemCount > 0 }
        fun row() = newList.findViewHolderForAdapterPosition(0)!!.itemView
        // Where the list draws the row: ItemTouchHelper draws a swiped row off to the side until it is rebound.
        fun drawnOffset(): Float {
            // Drawing the list into a throwaway bitmap runs ItemTouchHelper's drawing pass, where
            // the swiped row's foreground gets its translationX. Without a draw, the value read
            // could be stale.
            newList.draw(Canvas(Bitmap.createBitmap(newList.width, newList.height, Bitmap.Config.ARGB_8888)))
            return row().findViewById<View>(R.id.cnstr_foreground).translationX
        }
        val old = text(row(), R.id.txt_task_name)

        swipe(newList, 0, toRight = false)
        // After a left swipe the row stays drawn aside while the edit dialog is open.
        assertNotEquals(0f, drawnOffset())
        // The dialog is found by its "dialog" tag. The cast fails if some other fragment holds
        // that tag.
        val dialog = tasks.supportFragmentManager.findFragmentByTag("dialog") as EditTaskDialog
        val field = dialog.requireView().findViewById<EditText>(R.id.edtxt_task_name)
        assertEquals(old, field.text.toString())
        AppHost.screenshot(tasks, "tasks-rename")
        field.setText("")
        dialog.requireView().findViewById<View>(R.id.btn_send_mind).performClick()
        // An empty name is rejected inside the dialog with the field error. The dialog stays open
        // for the close button below.
        assertEquals(tasks.getString(R.string.field_empty_error), field.error)
        // Cancel puts the swiped row back, unchanged.
        dialog.requireView().findViewById<View>(R.id.img_close).performClick()
        // One second lets the dismissal and the row's return animation finish before the offset is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, tasks.supportFragmentManager.findFragmentByTag("dialog"))
        assertEquals(0f, drawnOffset())
        assertEquals(old, text(row(), R.id.txt_task_name))
        // So does a name the server refuses.
        fun rename(name: String) {
            swipe(newList, 0, toRight = false)
            (tasks.supportFragmentManager.findFragmentByTag("dialog") as EditTaskDialog).requireView().run {
                findViewById<EditText>(R.id.edtxt_task_name).setText(name)
                findViewById<View>(R.id.btn_send_mind).performClick()
            }
        }
        // Unlike the empty name above, blank spaces get past the dialog and close it, yet the row
        // must still come back with its old name.
        rename("   ")
        AppHost.waitFor { tasks.supportFragmentManager.findFragmentByTag("dialog") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, drawnOffset())
        assertEquals(old, text(row(), R.id.txt_task_name))

        rename("Read twenty pages")
        // The row shows the new name only once the change has gone through. The server listing is
        // then read to prove the name was stored.
        AppHost.waitFor { text(row(), R.id.txt_task_name) == "Read twenty pages" }
        assertEquals(null, tasks.supportFragmentManager.findFragmentByTag("dialog"))
        assertEquals(0f, drawnOffset())
        val stored = AppHost.call("task/tasklisting", "category_type_id" to "1").getJSONObject("data").getJSONArray("taskInfo")
        // The renamed task is expected first in category 1's server listing, matching row 0 on
        // screen.
        assertEquals("Read twenty pages", stored.getJSONObject(0).getString("task_name"))
    }

    @Test
    fun dashboardSettingsAreSentAndHomeFollows() {
        val home = openHome()
        // Fires the toolbar menu item directly instead of opening the overflow and tapping it.
        AppHost.views(home.window.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_dashboard_setting, 0)
        val settings = AppHost.next(home) as DashboardSettingsActivity
        fun <T : View> v(id: Int) = settings.findViewById<T>(id)
        // These four checked controls are the defaults a new user gets.
        assertTrue(v<CompoundButton>(R.id.btn_switch_panic_button).isChecked)
        assertTrue(v<CompoundButton>(R.id.rb_statistics).isChecked)
        assertTrue(v<CompoundButton>(R.id.rb_public).isChecked)
        assertTrue(v<CompoundButton>(R.id.rb_24_hours).isChecked)
        AppHost.screenshot(settings, "dashboard-settings")
        // Clears the refresh flag, clicks, then waits for the flag to be set again. Each of the
        // three clicks below must set it by itself.
        fun sent(click: () -> Unit) {
            PreferenceHelper.setShouldRefreshHome(false)
            click()
            AppHost.waitFor { PreferenceHelper.getShouldRefreshHome() }
        }
        sent { v<View>(R.id.btn_switch_panic_button).performClick() }
        sent { v<View>(R.id.rb_equilibrium).performClick() }
        sent { v<View>(R.id.rb_private).performClick() }
        // The schedule choice is confirmed through its stored string instead of through the
        // refresh flag.
        v<View>(R.id.rb_7_days).performClick()
        AppHost.waitFor { PreferenceHelper.getResetTaskScheduleString() == "7days" }
        // The server's copy, read with a GET, must hold all four choices. Equilibrium is stored as
        // "percentage" and the 7-day choice as "7days".
        val data = AppHost.call("user/homescreen", get = true).getJSONObject("data")
        assertEquals("no", data.getString("panic_button"))
        assertEquals("percentage", data.getString("show_statistics"))
        assertEquals("private", data.getString("privacy_type"))
        assertEquals("7days", data.getString("reset_task_schedule"))

        settings.finish()
        // Home is paused under the settings screen and resumed when it closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home)
        // performResume is reached by reflection with the (boolean, String) parameters given here.
        ReflectionHelpers.callInstanceMethod<Any>(home, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        val view = homeView(home)
        // On resume Home reloads with the new settings: panic button gone, a 0 % figure for zero
        // mind points, and the equilibrium label.
        AppHost.waitFor { view.findViewById<View>(R.id.btn_trigger).visibility == View.GONE }
        assertEquals("0%", text(view, R.id.txt_progress_mind))
        assertEquals(home.getString(R.string.equilibrium), text(view, R.id.txt_statistics))

        // Opened again, the screen shows the stored choice and sends nothing (no request's progress dialog shows).
        ShadowDialog.reset()
        AppHost.views(home.window.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_dashboard_setting, 0)
        val again = AppHost.next(home) as DashboardSettingsActivity
        assertTrue(again.findViewById<CompoundButton>(R.id.rb_7_days).isChecked)
        // No dialog at all shows that restoring the stored choice sent no request.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun statusChangesRefusedByTheServerLeaveTheRowInItsList() {
        val home = openHome()
        homeView(home).findViewById<View>(R.id.img_mind).performClick()
        val tasks = AppHost.next(home) as TaskListActivity
        // Registered before any tap so a wrongly shown completion dialog would be caught.
        val shown = completeDialogs(tasks)
        val newList = tasks.findViewById<RecyclerView>(R.id.rcv_new_tasks_list)
        val doneList = tasks.findViewById<RecyclerView>(R.id.rcv_completed_tasks_list)
        AppHost.waitFor { newList.adapter!!.itemCount > 0 }
        val count = newList.adapter!!.itemCount
        fun row() = newList.findViewHolderForAdapterPosition(0)!!.itemView
        val name = text(row(), R.id.txt_task_name)
        // The task gets completed elsewhere (another device) while this list shows it as new.
        val id = AppHost.call("task/tasklisting", "category_type_id" to "1").getJSONObject("data").getJSONArray("taskInfo").getJSONObject(0).getString("id")
        // The server now has the task completed while the screen's copy still lists it as new.
        AppHost.call("task/changetaskstatus", "task_id" to id, "is_completed" to "yes")

        // Reset so the toast checks below count only this screen's toasts.
        ShadowToast.reset()
        row().performClick()
        AppHost.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("This task is already completed", ShadowToast.getTextOfLatestToast())
        swipe(newList, 0, toRight = true)
        // Two toasts, one for the tap and one for the swipe. The server refused both.
        AppHost.waitFor { ShadowToast.shownToastCount() == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second of animation the swiped row's foreground is back at offset 0, not left
        // slid aside.
        assertEquals(0f, row().findViewById<View>(R.id.cnstr_foreground).translationX)
        assertEquals(name, text(row(), R.id.txt_task_name))
        assertEquals(count, newList.adapter!!.itemCount)
        assertEquals(0, doneList.adapter!!.itemCount)
        // A refused change shows no completion dialog.
        assertEquals(emptyList<String>(), shown)

        // Opened again, the list puts it with the completed ones.
        homeView(home).findViewById<View>(R.id.img_mind).performClick()
        val again = AppHost.next(home) as TaskListActivity
        val done = again.findViewById<RecyclerView>(R.id.rcv_completed_tasks_list)
        AppHost.waitFor { done.adapter!!.itemCount == 1 }
        assertEquals(count - 1, again.findViewById<RecyclerView>(R.id.rcv_new_tasks_list).adapter!!.itemCount)
        // Lets layout finish so the completed row's view holder exists before it is read.
        AppHost.idle()
        assertEquals(name, text(done.findViewHolderForAdapterPosition(0)!!.itemView, R.id.txt_task_name))
    }

    @Test
    fun homeShowsPointsAsTotalsOrRoundedPercentagesAsTheSettingSays() {
        val home = openHome()
        // For each category, completes the first not-yet-done task worth exactly the given points.
        // first() throws if no such task exists, so the test relies on the default task set
        // containing them.
        fun complete(vararg categoryAndPoints: Pair<String, String>) = categoryAndPoints.forEach { (category, points) ->
            val list = AppHost.call("task/tasklisting", "category_type_id" to category).getJSONObject("data").getJSONArray("taskInfo")
            val task = (0 until list.length()).map { list.getJSONObject(it) }
                .first { it.getString("points") == points && it.getString("is_completed") == "no" }
            AppHost.call("task/changetaskstatus", "task_id" to task.getString("id"), "is_completed" to "yes")
        }
        // Mind 15, body 10 and soul 5 points: 50 %, 33.3 % and 16.7 % of 30.
        complete("1" to "15", "2" to "10", "3" to "5")
        val view = homeView(home)
        // Stores the setting on the server, then posts reload_home. It waits until the statistics
        // text, the points text or the statistics visibility differs from the snapshot taken
        // before the reload.
        fun reloadWith(statistics: String) {
            AppHost.call("user/globalsettings", "show_panic_button" to "yes", "show_statistics" to statistics, "privacy_type" to "public")
            val before = text(view, R.id.txt_statistics) + text(view, R.id.txt_commit_points) + view.findViewById<View>(R.id.txt_statistics).visibility
            EventBus.getDefault().post(AppEvent("reload_home"))
            AppHost.waitFor { text(view, R.id.txt_statistics) + text(view, R.id.txt_commit_points) + view.findViewById<View>(R.id.txt_statistics).visibility != before }
        }
        fun color(id: Int) = view.findViewById<TextView>(id).currentTextColor
        fun res(id: Int) = home.getColor(id)

        reloadWith("percentage")
        // 15 + 10 + 5 = 30 in all. Shares are rounded: 33.3 becomes 33 and 16.7 becomes 17.
        assertEquals("CP: 30", text(view, R.id.txt_commit_points))
        assertEquals(listOf("50%", "33%", "17%"), listOf(R.id.txt_progress_mind, R.id.txt_progress_body, R.id.txt_progress_soul).map { text(view, it) })
        // Only a share of 30 to 35 % is highlighted; the label turns golden only when all three are.
        assertEquals(listOf(res(R.color.white), res(R.color.body_blue), res(R.color.white)),
            listOf(color(R.id.txt_progress_mind), color(R.id.txt_progress_body), color(R.id.txt_progress_soul)))
        // Only the body share is in range, so not all three are, and the label keeps a colour
        // other than golden.
        assertTrue(color(R.id.txt_statistics) != res(R.color.golden))
        AppHost.screenshot(home, "home-percentages")

        reloadWith("total")
        assertEquals(home.getString(R.string.statistics), text(view, R.id.txt_statistics))
        assertEquals(listOf("15", "10", "5"), listOf(R.id.txt_progress_mind, R.id.txt_progress_body, R.id.txt_progress_soul).map { text(view, it) })
        // In total mode the mind label shows mind's own 15 points.
        assertEquals("Commitment points: 15", text(view, R.id.txt_mind_cp))

        reloadWith("no")
        // "no" hides the statistics label and the seek bars.
        assertEquals(View.GONE, view.findViewById<View>(R.id.txt_statistics).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.seekbar_mind).visibility)

        // 15 points each: all three in range, so the label turns golden too.
        complete("2" to "5", "3" to "10")
        // Body gains 5 and soul gains 10, so each category has 15 of 45 points. That is 33.3 %
        // apiece, shown as 33.
        reloadWith("percentage")
        assertEquals(listOf("33%", "33%", "33%"), listOf(R.id.txt_progress_mind, R.id.txt_progress_body, R.id.txt_progress_soul).map { text(view, it) })
        assertEquals(res(R.color.golden), color(R.id.txt_statistics))
    }
}
