package com.lanvaza.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.Button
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
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/** Notifications and pushes end to end (issue 10). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationsTest {

    /** Another account acting from its own device: calls the backend stand-in as the app would. */
    class Api(val email: String) {
        private val client = OkHttpClient()
        private val key = call("key/generatekey", null).getJSONObject("data").getString("x_api_key")
        private val info = call("general/login", mapOf("email" to email, "password" to "secret1",
            "difference_time" to "+00:00", "device_type" to "android", "notification_token" to "token"))
            .getJSONObject("data").getJSONObject("userInfo")
        val id: String = info.getString("id")
        private val token: String = info.getString("access_token")

        fun call(path: String, form: Map<String, String>?, get: Boolean = false): JSONObject {
            val request = Request.Builder().url(AppHost.backend.baseUrl() + path)
            if (!get) request.post(FormBody.Builder().apply { form?.forEach { (k, v) -> add(k, v) } }.build())
            if (path != "key/generatekey") request.header("x_api_key", key)
            if (path != "key/generatekey" && !path.startsWith("general/")) request.header("access_token", token)
            client.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
        }

        fun post(path: String, vararg form: Pair<String, String>) = call(path, form.toMap())
        fun get(path: String) = call(path, null, get = true)
    }

    private val context get() = InstrumentationRegistry.getInstrumentation().targetContext
    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    private fun addStory(by: Api, title: String, groupId: Int = 0): Int {
        val form = arrayOf("story_title" to b64(title), "description" to b64("About $title"), "story_type" to "public",
            "stories" to """[{"MediaType":"image","Thumb":"","Name":"photo.jpg"}]""", "tags_user" to "", "group_id" to "$groupId")
        val reply = by.post(if (groupId == 0) "story/addstory" else "groupstory/addstory", *form)
        return reply.getJSONObject("data").getJSONArray("storyInfo").getJSONObject(0).getInt("id")
    }

    /** admin makes a group inviting member, who accepts the invitation; returns the group id. */
    private fun groupOf(admin: Api, member: Api): Int {
        val group = admin.post("group/createGroup", "group_name" to b64("Runners"), "user_ids" to member.id,
            "difference_time" to "+00:00").getJSONObject("data").getJSONArray("group").getJSONObject(0).getInt("id")
        val invitation = member.post("notification/notificationlisting").getJSONObject("data")
            .getJSONArray("notificationInfo").getJSONObject(0).getInt("id")
        member.post("group/acceptInvitationGroup", "notification_id" to "$invitation", "group_id" to "$group")
        return group
    }

    /** Delivers a push as Firebase Messaging does: to the service, on a thread of its own. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        thread { service.onMessageReceived(RemoteMessage(data)) }.join()
        AppHost.idle()
    }

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** Taps the notification: returns the intent it starts. */
    private fun tap(notification: Notification) = notification.contentIntent.let {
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
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_profile_name).text.toString() }
    }

    @Test
    fun listShowsRecordedNotificationsNewestFirstAndOpeningTheTabClearsTheBadge() {
        val ann = AppHost.newUser("Ann")
        val annId = Api(ann).id
        val bob = Api(AppHost.newUser("Bob"))
        bob.post("user/followuser", "followed_user_id" to annId, "is_follow" to "yes")
        bob.post("user/addresponders", "user_ids" to annId, "added_user_ids" to annId)
        bob.get("user/sendnotificationpaniccontacts")

        val home = AppHost.startAndLogIn(ann)
        AppHost.waitFor { badge(home).visibility == View.VISIBLE }
        assertEquals("2", badge(home).text.toString())

        val list = openNotificationsTab(home)
        AppHost.waitFor { badge(home).visibility == View.GONE }
        assertEquals(2, (home.findViewById<ViewPager>(R.id.pager)).currentItem)
        assertEquals(listOf("Bob has triggered a panic alert and needs your help", "Bob started following you"), rowTexts(list))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_no_notification).visibility)
        assertEquals(0, Api(ann).post("notification/notificationlisting").getJSONObject("data").getInt("badge_count"))
        AppHost.screenshot(home, "notifications-list")
    }

    @Test
    fun clearAllSaysNothingYetWhenEmptyOtherwiseAsksAndEmptiesTheList() {
        val ann = AppHost.newUser("Ann")
        val annApi = Api(ann)
        Api(AppHost.newUser("Bob")).post("user/followuser", "followed_user_id" to annApi.id, "is_follow" to "yes")
        val home = AppHost.startAndLogIn(ann)
        val list = openNotificationsTab(home)
        AppHost.waitFor { list.adapter?.itemCount == 1 }

        home.findViewById<View>(R.id.tv_toolbar_action).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.notification_clear_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_no_notification).visibility)
        assertEquals(0, annApi.post("notification/notificationlisting").getJSONObject("data").getJSONArray("notificationInfo").length())

        home.findViewById<View>(R.id.tv_toolbar_action).performClick()
        AppHost.idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
        assertEquals("You don't have any notification yet!",
            home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun tappingANotificationOpensWhatItNames() {
        val ann = AppHost.newUser("Ann")
        val annApi = Api(ann)
        val bob = Api(AppHost.newUser("Bob"))
        annApi.post("user/followuser", "followed_user_id" to bob.id, "is_follow" to "yes")
        bob.post("user/followuser", "followed_user_id" to annApi.id, "is_follow" to "yes")
        val storyId = addStory(bob, "Morning run")
        val groupId = groupOf(bob, annApi)
        val groupStoryId = addStory(bob, "Group hike", groupId)

        val home = AppHost.startAndLogIn(ann)
        val list = openNotificationsTab(home)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        rowTexts(list)
        fun open(row: Int): Activity {
            list.getChildAt(row).findViewById<View>(R.id.ll_main).performClick()
            return AppHost.next(home)
        }

        val group = open(0)
        assertTrue(group is GroupDetailsActivity)
        AppHost.waitFor { group.findViewById<ViewPager>(R.id.pager).adapter != null }
        assertEquals(2, group.findViewById<ViewPager>(R.id.pager).currentItem)
        assertEquals(groupStoryId, (group as GroupDetailsActivity).groupStoryId)

        val story = open(1)
        assertTrue(story is NotificationStoryViewActivity)
        assertEquals(storyId, story.intent.getIntExtra("storyId", 0))
        AppHost.waitFor { shown(story, "Morning run") }

        val profile = open(2)
        assertTrue(profile is ProfileActivity)
        AppHost.waitFor { shown(profile, "Bob") }
    }

    private fun views(view: View): List<View> = listOf(view) +
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(activity: Activity, text: String) =
        views(activity.window.decorView).any { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun incomingPushesPostOnTheirChannelAndTapsOpenTheirScreen() {
        val ann = AppHost.newUser("Ann")
        val annApi = Api(ann)
        val bob = Api(AppHost.newUser("Bob"))
        val groupId = groupOf(bob, annApi)
        val home = AppHost.startAndLogIn(ann)
        val list = home.findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { list.adapter != null }
        AppHost.backend.takePushes(ann)

        // A follow: the general channel, the list reloads, a tap shows Home's Notifications tab.
        bob.post("user/followuser", "followed_user_id" to annApi.id, "is_follow" to "yes")
        deliver(AppHost.backend.takePushes(ann).single())
        val follow = shadowOf(notificationManager).allNotifications.single()
        assertEquals("channel_id_1", follow.channelId)
        assertEquals("Bob", follow.title())
        assertEquals("Bob started following you", follow.text())
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        val toHome = tap(follow)
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, context.packageManager.getActivityInfo(toHome.component!!, 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, toHome)
        AppHost.idle()
        assertEquals(2, home.findViewById<ViewPager>(R.id.pager).currentItem)

        // A chat message: the chat channel, one notification per group, a tap opens the group's chat.
        bob.post("group/sendpushallgroupusers", "group_id" to "$groupId", "message" to "Bob: hello")
        deliver(AppHost.backend.takePushes(ann).single())
        val chat = shadowOf(notificationManager).getNotification(groupId)
        assertEquals("channel_id_2", chat.channelId)
        assertEquals("Runners", chat.title())
        assertEquals("Bob: hello", chat.text())
        val group = AppHost.launch(tap(chat))
        assertTrue(group is GroupDetailsActivity)
        AppHost.waitFor { group.findViewById<ViewPager>(R.id.pager).adapter != null }
        assertEquals(1, group.findViewById<ViewPager>(R.id.pager).currentItem)

        // While that chat is on screen its messages post no notification.
        notificationManager.cancelAll()
        bob.post("group/sendpushallgroupusers", "group_id" to "$groupId", "message" to "Bob: still there?")
        deliver(AppHost.backend.takePushes(ann).single())
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun eachPushTypeGetsItsChannelAndTarget() {
        AppHost.newProcess()
        val channels = mapOf("panicTrigger" to "channel_id_1", "panicAlerts" to "channel_id_1", "uploadStory" to "channel_id_1",
            "followUnfollow" to "channel_id_1", "chatMsg" to "channel_id_2", "commentToStory" to "channel_id_3",
            "groupInvitaion" to "channel_id_3", "likeStory" to "channel_id_3")
        for ((type, channel) in channels) {
            notificationManager.cancelAll()
            deliver(mapOf("notification_type" to type, "title" to "Lanvaza", "message" to "a $type", "group_id" to "7"))
            val notification = shadowOf(notificationManager).allNotifications.single()
            assertEquals(type, channel, notification.channelId)
            assertEquals("a $type", notification.text())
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
        // A chat push that names no group posts nothing.
        notificationManager.cancelAll()
        deliver(mapOf("notification_type" to "chatMsg", "title" to "Lanvaza", "message" to "hi"))
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun badgeCountsUnreadNotificationsOfTheKindsLeftOn() {
        val ann = AppHost.newUser("Ann")
        val annApi = Api(ann)
        val bob = Api(AppHost.newUser("Bob"))
        annApi.post("user/allownotificationsettings", "new_post_noti_allowed" to "yes", "tags_noti_allowed" to "yes",
            "comment_noti_allowed" to "yes", "follow_noti_allowed" to "no")
        val home = AppHost.startAndLogIn(ann)
        val list = home.findViewById<RecyclerView>(R.id.rcv_notifications)
        AppHost.waitFor { list.adapter != null }
        assertEquals(View.GONE, badge(home).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_no_notification).visibility)

        bob.post("user/addresponders", "user_ids" to annApi.id, "added_user_ids" to annApi.id)
        bob.get("user/sendnotificationpaniccontacts")
        annApi.post("user/clearallnotificationbadge")
        bob.post("user/followuser", "followed_user_id" to annApi.id, "is_follow" to "yes")
        val storyId = addStory(annApi, "Swim")
        bob.post("story/liketostory", "story_id" to "$storyId", "is_like" to "yes")
        bob.post("story/addcommenttostory", "story_id" to "$storyId", "comment" to "Nice", "tags_user" to "")
        deliver(AppHost.backend.takePushes(ann).last())

        // Panic (read), like and comment are listed; the follow was turned off; the badge counts the two unread.
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, badge(home).visibility)
        assertEquals("2", badge(home).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_no_notification).visibility)
    }

    private fun picture(name: String): File {
        val file = File(context.cacheDir, name)
        val bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps the "add media" tile, picks [file] on the crop screen, crops it and hands the result back. */
    private fun addPicture(newStory: Activity, file: File) {
        // The form shows once the contacts (for tagging) have loaded.
        AppHost.waitFor { newStory.findViewById<View>(R.id.cnstr_root).isShown }
        val media = newStory.findViewById<RecyclerView>(R.id.rcv_media)
        media.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_media).performClick()
        val cropRequest = shadowOf(newStory).nextStartedActivityForResult
        val crop = AppHost.launch(cropRequest.intent)
        shadowOf(crop).receiveResult(shadowOf(crop).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHost.idle()
        views(crop.window.decorView).filterIsInstance<Button>().first { it.text == "Crop" }.performClick()
        shadowOf(newStory).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.idle()
    }

    @Test
    fun uploadShowsItsForegroundNotificationWithProgressAndEndsIt() {
        val home = AppHost.startAndLogIn(AppHost.newUser("Ann"))
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.action_stories
        AppHost.idle()
        views(home.window.decorView).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_add_story, 0)
        val newStory = AppHost.launch(shadowOf(home).nextStartedActivityForResult.intent)
        newStory.findViewById<EditText>(R.id.edtxt_title).setText("Beach day")
        newStory.findViewById<EditText>(R.id.edtxt_description).setText("Sun and sand")
        addPicture(newStory, picture("beach1.png"))
        addPicture(newStory, picture("beach2.png"))
        newStory.findViewById<View>(R.id.btn_done).performClick()
        AppHost.idle()

        // Android starts the service the screen asked for; it goes to the foreground at 0 of 2.
        val controller = Robolectric.buildService(MediaUploadToAWSService::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create()
        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(listOf(2, 0), shown.extras.let { listOf(it.getInt(Notification.EXTRA_PROGRESS_MAX), it.getInt(Notification.EXTRA_PROGRESS)) })
        assertEquals(shown, shadowOf(notificationManager).getNotification(1337))

        // Each uploaded file moves the bar on (read when the service tells the screen about that file).
        val progress = ArrayList<List<Int>>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                progress += shadowOf(notificationManager).getNotification(1337).extras
                    .let { listOf(it.getInt(Notification.EXTRA_PROGRESS_MAX), it.getInt(Notification.EXTRA_PROGRESS)) }
            }
        }, IntentFilter("media_one_file_upload_action"))
        controller.startCommand(0, 1)
        AppHost.waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertEquals(listOf(listOf(2, 1)), progress)
        assertNull(shadowOf(notificationManager).getNotification(1337))
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
    }
}
