/*
 * Exercises the notification list, its unread badge, incoming Firebase pushes with their channels
 * and tap targets, and the story upload's foreground notification. Person objects act through the
 * backend to create notifications. The app is then started logged in as the receiver, and its
 * views, the NotificationManager shadow and the intents fired by taps are checked. Pushes never
 * come from a network: deliver passes a RemoteMessage built from a data map to a newly set up
 * messaging service, and the backend's queued pushes supply those maps. A tap fires the
 * notification's PendingIntent and reads the start Robolectric recorded.
 */
package com.lanvaza.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.lanvaza.app.services.MediaUploadToAWSService
import com.lanvaza.app.services.MyFirebaseMessagingService
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import com.lanvaza.app.views.activities.NotificationStoryViewActivity
import com.lanvaza.app.views.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** Notifications and pushes end to end: the list, its badge, pushes and their channels, and the upload notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationsTest {

    /**
     * Getters rather than stored values, so every use reads the current test's context and
     * manager.
     */
    private val context get() = InstrumentationRegistry.getInstrumentation().targetContext
    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Delivers a push as Firebase Messaging does: to the service, on a thread of its own. */
    private fun deliver(data: Map<String, String>) {
        // A new service instance is set up for every push.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // join blocks until onMessageReceived returns. The idle that follows runs whatever it
        // posted to the main looper.
        thread { service.onMessageReceived(RemoteMessage(data)) }.join()
        AppHost.idle()
    }

    /**
     * Kotlin's toString on a null CharSequence gives the string "null", so a missing extra fails
     * the comparison instead of throwing.
     */
    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** Taps the notification: returns the intent it starts. */
    private fun tap(notification: Notification) = notification.contentIntent.let {
        // Fires the PendingIntent. Robolectric records the start, and nextStartedActivity takes
        // that record off the queue.
        it.send()
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun badge(home: Activity) = home.findViewById<TextView>(R.id.tv_badge_count)

    private fun openNotificationsTab(home: Activity): RecyclerView {
        home.findViewById<View>(R.id.action_notification).performClick()
        AppHost.idle()
        return home.findViewById(R.id.rcv_notifications)
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        AppHost.idle()
        // The list is measured exactly at 720x1280 px and laid out so that rows exist for the
        // visible items. childCount then counts the rows shown, in display order.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Texts come from child views, not from the adapter, so only rows that fit in 1280 px are
        // read.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_profile_name).text.toString() }
    }

    @Test
    fun listShowsRecordedNotificationsNewestFirstAndOpeningTheTabClearsTheBadge() {
        val ann = Person("Ann")
        val bob = Person("Bob")
        // One follow plus the panic alert to a responder gives the receiver two notifications, the
        // panic one last.
        bob.follow(ann)
        bob.call("user/addresponders", "user_ids" to ann.id, "added_user_ids" to ann.id)
        bob.call("user/sendnotificationpaniccontacts", get = true)

        val home = AppHost.startAndLogIn(ann.email)
        AppHost.waitFor { badge(home).visibility == View.VISIBLE }
        // Both are unread at login.
        assertEquals("2", badge(home).text.toString())

        val list = openNotificationsTab(home)
        AppHost.waitFor { badge(home).visibility == View.GONE }
        // The notifications tab is page 2 of the home pager.
        assertEquals(2, (home.findViewById<ViewPager>(R.id.pager)).currentItem)
        // Newest first: the panic alert was sent after the follow.
        assertEquals(listOf("Bob has triggered a panic alert and needs your help", "Bob started following you"), rowTexts(list))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_no_notification).visibility)
        // Opening the tab also zeroes the badge on the server.
        assertEquals(0, ann.call("notification/notificationlisting").getJSONObject("data").getInt("badge_count"))
        AppHost.screenshot(home, "notifications-list")
    }

    @Test
    fun clearAllSaysNothingYetWhenEmptyOtherwiseAsksAndEmptiesTheList() {
        val ann = Person("Ann")
        Person("Bob").follow(ann)
        val home = AppHost.startAndLogIn(ann.email)
        val list = openNotificationsTab(home)
        AppHost.waitFor { list.adapter?.itemCount == 1 }

        // With one notification listed, the toolbar action asks for confirmation first.
        home.findViewById<View>(R.id.tv_toolbar_action).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.notification_clear_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_no_notification).visibility)
        assertEquals(0, ann.call("notification/notificationlisting").getJSONObject("data").getJSONArray("notificationInfo").length())

        // A second tap on the now empty list shows a snackbar and no new AlertDialog, so the count
        // stays at the first one.
        home.findViewById<View>(R.id.tv_toolbar_action).performClick()
        AppHost.idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
        assertEquals("You don't have any notification yet!",
            home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun tappingANotificationOpensWhatItNames() {
        val ann = Person("Ann")
        val bob = Person("Bob")
        ann.follow(bob)
        bob.follow(ann)
        // Story ids are kept as Int to compare with the intent extra and the activity's field.
        val storyId = bob.addStory("Morning run").toInt()
        val groupId = bob.group("Runners", ann)
        val groupStoryId = bob.addStory("Group hike", groupId = groupId).toInt()

        val home = AppHost.startAndLogIn(ann.email)
        val list = openNotificationsTab(home)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        // Called only for its layout, so getChildAt below finds laid-out rows.
        rowTexts(list)
        fun open(row: Int): Activity {
            list.getChildAt(row).findViewById<View>(R.id.ll_main).performClick()
            return AppHost.next(home)
        }

        // Row 0, the newest, is the group story. It opens the group screen on pager page 2 with
        // that story id.
        val group = open(0)
        assertTrue(group is GroupDetailsActivity)
        AppHost.waitFor { group.findViewById<ViewPager>(R.id.pager).adapter != null }
        assertEquals(2, group.findViewById<ViewPager>(R.id.pager).currentItem)
        assertEquals(groupStoryId, (group as GroupDetailsActivity).groupStoryId)

        // Row 1 opens the story viewer with the story id as the "storyId" extra.
        val story = open(1)
        assertTrue(story is NotificationStoryViewActivity)
        assertEquals(storyId, story.intent.getIntExtra("storyId", 0))
        AppHost.waitFor { AppHost.shows(story, "Morning run") }

        // Row 2 opens the follower's profile.
        val profile = open(2)
        assertTrue(profile is ProfileActivity)
        AppHost.waitFor { AppHost.shows(profile, "Bob") }
    }

    @Test
    fun incomingPushesPostOnTheirChannelAndTapsOpenTheirScreen() {
        val ann = Person("Ann")
        val bob = Person("Bob")
        val groupId = bob.group("Runners", ann)
        val home = AppHost.startAndLogIn(ann.email)
        val list = home.findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { list.adapter != null }
        // Drops the pushes queued so far, so each later take holds only the push under test.
        AppHost.backend.takePushes(ann.email)

        // A follow: the general channel, the list reloads, a tap shows Home's Notifications tab.
        bob.follow(ann)
        // single() fails unless exactly one push was queued for the follow.
        deliver(AppHost.backend.takePushes(ann.email).single())
        val follow = shadowOf(notificationManager).allNotifications.single()
        assertEquals("channel_id_1", follow.channelId)
        assertEquals("Bob", follow.title())
        assertEquals("Bob started following you", follow.text())
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        val toHome = tap(follow)
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        // HomeActivity is singleTop, so a tap goes to the running instance. Robolectric does not
        // deliver it, so onNewIntent is called by hand.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, context.packageManager.getActivityInfo(toHome.component!!, 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, toHome)
        AppHost.idle()
        assertEquals(2, home.findViewById<ViewPager>(R.id.pager).currentItem)

        // A chat message: the chat channel, one notification per group, a tap opens the group's chat.
        bob.call("group/sendpushallgroupusers", "group_id" to "$groupId", "message" to "Bob: hello")
        deliver(AppHost.backend.takePushes(ann.email).single())
        // The chat notification is read under the group id as its notification id, which gives one
        // notification per group.
        val chat = shadowOf(notificationManager).getNotification(groupId)
        assertEquals("channel_id_2", chat.channelId)
        assertEquals("Runners", chat.title())
        assertEquals("Bob: hello", chat.text())
        val group = AppHost.launch(tap(chat))
        assertTrue(group is GroupDetailsActivity)
        AppHost.waitFor { group.findViewById<ViewPager>(R.id.pager).adapter != null }
        // The tapped chat target opens the group screen on page 1.
        assertEquals(1, group.findViewById<ViewPager>(R.id.pager).currentItem)

        // While that chat is on screen its messages post no notification.
        notificationManager.cancelAll()
        bob.call("group/sendpushallgroupusers", "group_id" to "$groupId", "message" to "Bob: still there?")
        deliver(AppHost.backend.takePushes(ann.email).single())
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun eachPushTypeGetsItsChannelAndTarget() {
        AppHost.newProcess()
        // The expected channel for each notification_type: chat on channel_id_2; comments,
        // invitations and likes on channel_id_3; the rest on channel_id_1.
        val channels = mapOf("panicTrigger" to "channel_id_1", "panicAlerts" to "channel_id_1", "uploadStory" to "channel_id_1",
            "followUnfollow" to "channel_id_1", "chatMsg" to "channel_id_2", "commentToStory" to "channel_id_3",
            "groupInvitaion" to "channel_id_3", "likeStory" to "channel_id_3")
        for ((type, channel) in channels) {
            notificationManager.cancelAll()
            // group_id is sent as the string "7" and must arrive as the Int extra 7 on the chat
            // target.
            deliver(mapOf("notification_type" to type, "title" to "Lanvaza", "message" to "a $type", "group_id" to "7"))
            val notification = shadowOf(notificationManager).allNotifications.single()
            // The type is the assertion message, so a failure names the push type.
            assertEquals(type, channel, notification.channelId)
            assertEquals("a $type", notification.text())
            // savedIntent is the intent the PendingIntent wraps. Nothing is launched.
            val target = shadowOf(notification.contentIntent).savedIntent
            if (type == "chatMsg") {
                assertEquals(GroupDetailsActivity::class.java.name, target.component!!.className)
                assertEquals(7, target.getIntExtra("group_id", 0))
                assertEquals(1, target.getIntExtra("screen_navigation_flag", 0))
            } else {
                assertEquals(type, HomeActivity::class.java.name, target.component!!.className)
                assertTrue(target.getBooleanExtra("is_navigate_to_notification", false))
            }
        }
        // Texts in brackets are shown as they are sent.
        notificationManager.cancelAll()
        deliver(mapOf("notification_type" to "likeStory", "title" to "[Lanvaza]", "message" to "[2]"))
        assertEquals("[Lanvaza] [2]", shadowOf(notificationManager).allNotifications.single().let { it.title() + " " + it.text() })
        // A chat push that names no group posts nothing.
        notificationManager.cancelAll()
        // The same chat type without a group_id must post no notification at all.
        deliver(mapOf("notification_type" to "chatMsg", "title" to "Lanvaza", "message" to "hi"))
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun badgeCountsUnreadNotificationsOfTheKindsLeftOn() {
        val ann = Person("Ann")
        val bob = Person("Bob")
        // Follow notifications are turned off and the other kinds left on.
        ann.call("user/allownotificationsettings", "new_post_noti_allowed" to "yes", "tags_noti_allowed" to "yes",
            "comment_noti_allowed" to "yes", "follow_noti_allowed" to "no")
        val home = AppHost.startAndLogIn(ann.email)
        val list = home.findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { list.adapter != null }
        assertEquals(View.GONE, badge(home).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_no_notification).visibility)

        bob.call("user/addresponders", "user_ids" to ann.id, "added_user_ids" to ann.id)
        bob.call("user/sendnotificationpaniccontacts", get = true)
        // Marks everything so far as read, so the panic notification no longer counts toward the
        // badge.
        ann.call("user/clearallnotificationbadge")
        bob.follow(ann)
        val storyId = ann.addStory("Swim")
        bob.call("story/addcommenttostory", "story_id" to "$storyId", "comment" to "Nice", "tags_user" to "")
        bob.call("story/addcommenttostory", "story_id" to "$storyId", "comment" to "Again", "tags_user" to "")
        // Only the last queued push is delivered. The list must still show all three stored
        // notifications.
        deliver(AppHost.backend.takePushes(ann.email).last())

        // Panic (read) and both comments are listed; the follow was turned off; the badge counts the two unread.
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, badge(home).visibility)
        // Two unread comments. The panic alert is read and the follow is not listed.
        assertEquals("2", badge(home).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_no_notification).visibility)
    }

    @Test
    fun uploadShowsItsForegroundNotificationWithProgressAndEndsIt() {
        val home = AppHost.startAndLogIn(AppHost.newUser("Ann"))
        // The add-story menu item is looked up after switching to the stories tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_stories
        AppHost.idle()
        AppHost.views(home.window.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_add_story, 0)
        // The new-story screen was started for a result and is launched here from the recorded
        // intent.
        val newStory = AppHost.launch(shadowOf(home).nextStartedActivityForResult.intent)
        newStory.findViewById<EditText>(R.id.edtxt_title).setText("Beach day")
        newStory.findViewById<EditText>(R.id.edtxt_description).setText("Sun and sand")
        // Two pictures are added, which sets the upload's progress maximum to 2.
        for (name in listOf("beach1.png", "beach2.png")) {
            AppHost.tapAddMedia(newStory)
            AppHost.pickAndCrop(newStory, AppHost.picture(name))
        }
        newStory.findViewById<View>(R.id.btn_done).performClick()
        AppHost.idle()

        // Android starts the service the screen asked for; it goes to the foreground at 0 of 2.
        val controller = Robolectric.buildService(MediaUploadToAWSService::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create()
        // create alone has already put the service in the foreground, at progress 0 of 2.
        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(listOf(2, 0), shown.extras.let { listOf(it.getInt(Notification.EXTRA_PROGRESS_MAX), it.getInt(Notification.EXTRA_PROGRESS)) })
        // The foreground notification is the one the manager holds under id 1337.
        assertEquals(shown, shadowOf(notificationManager).getNotification(1337))

        // Each uploaded file moves the bar on (read when the service tells the screen about that file).
        val progress = ArrayList<List<Int>>()
        // Samples the notification's progress each time a file-finished broadcast arrives.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                progress += shadowOf(notificationManager).getNotification(1337).extras
                    .let { listOf(it.getInt(Notification.EXTRA_PROGRESS_MAX), it.getInt(Notification.EXTRA_PROGRESS)) }
            }
        }, IntentFilter("media_one_file_upload_action"))
        // Runs the upload command. The service stops itself when it is done.
        controller.startCommand(0, 1)
        AppHost.waitFor { shadowOf(controller.get()).isStoppedBySelf }
        // The receiver records one sample, at 1 of 2.
        assertEquals(listOf(listOf(2, 1)), progress)
        // Once the service has stopped, the notification is removed and the foreground state has
        // ended.
        assertNull(shadowOf(notificationManager).getNotification(1337))
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
    }
}
