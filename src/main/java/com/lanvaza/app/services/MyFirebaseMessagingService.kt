/*
 * Receives Firebase data pushes and turns each one into a system notification. onMessageReceived
 * hands the message to generateNotification, which sets the shared sound URI, converts the data
 * map to JSON and parses it into PushData with Gson. It then routes by notification type to the
 * image, chat or simple builder. Each builder creates its channel on Android O and later, builds
 * the notification and posts it, taking the tap target from getIntent. Image and simple
 * notifications also post a reload_notification event on EventBus.
 */
package com.lanvaza.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lanvaza.app.R
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.PushData
import com.lanvaza.app.utils.Constants
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.utils.Logg
import com.lanvaza.app.views.activities.GroupDetailsActivity
import com.lanvaza.app.views.activities.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService(){
    /**
     * Set at the start of generateNotification and read by every builder, so the builders must
     * only run after that assignment.
     */
    lateinit var defaultSoundUri: Uri

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logg.e("Push Notification:",remoteMessage.data.toString())
        if(remoteMessage.data!=null){
            generateNotification(remoteMessage)
        }
    }

    private fun generateNotification(remoteMessage: RemoteMessage?) {
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        try {
            // Every data value arrives as a string and is parsed as it is, so a title such as
            // "[Lanvaza]" stays a string.
            val jsonData = JSONObject(remoteMessage?.data).toString()

            val pushData = Gson().fromJson(jsonData, PushData::class.java)

            // Type matching ignores case, so chatMsg and CHATMSG both reach the chat builder.
            // panicTrigger, panicAlerts, uploadStory and followUnfollow share the image builder,
            // and any other type falls through to the simple one.
            if (pushData.notificationType.equals("panicTrigger", ignoreCase = true)) {
                generateImageNotification(pushData = pushData)
            } else if (pushData.notificationType.equals("panicAlerts", ignoreCase = true)) {
                generateImageNotification(pushData = pushData)
            } else if (pushData.notificationType.equals("chatMsg", ignoreCase = true)) {
                generateChatNotification(pushData = pushData)
            } else if (pushData.notificationType.equals("uploadStory", ignoreCase = true)) {
                generateImageNotification(pushData = pushData)
            } else if (pushData.notificationType.equals("followUnfollow", ignoreCase = true)) {
                generateImageNotification(pushData = pushData)
            } else {
                generateSimpleNotification(pushData = pushData)
            }
        } catch (nullPointerException: NullPointerException) {
            // Only a NullPointerException reaches this log; any other exception from parsing or
            // building leaves the method.
            Logg.e("Push Notification:","Generates exception due to wrong push data")
        }

    }

    //Sends PanicAlert Notification,story upload etc
    private fun generateImageNotification(pushData: PushData) {
        // Posted before any notification work, so subscribers hear of the push even if building
        // the notification throws later; the chat path posts no such event.
        EventBus.getDefault().post(AppEvent("reload_notification"))
        // toInt keeps the low 32 bits of the millisecond clock, so the id can be negative. Pushes
        // arriving in different milliseconds get different ids, so they appear as separate
        // notifications, each with its own PendingIntent request code.
        val notificationId = System.currentTimeMillis().toInt()
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = "channel_id_1"
        val channelName = "Level Up General Notification"
        // Channels exist only from Android O. Calling createNotificationChannel again with an
        // existing id does not reset importance or other settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    notificationChannelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.description = "Generates on Panic Alert"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.setBypassDnd(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The same notificationId serves as the PendingIntent request code, so FLAG_UPDATE_CURRENT
        // only rewrites the extras of an intent posted in the same millisecond, not those of older
        // notifications.
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(pushData.title)
            .setContentText(pushData.message)
            .setAutoCancel(true)
            .setLargeIcon(GeneralUtils.getBitmapFromURL(this, pushData.image))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    getIntent(pushData),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setSound(defaultSoundUri)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    //Sends notifications of all other types
    private fun generateSimpleNotification(pushData: PushData) {
        EventBus.getDefault().post(AppEvent("reload_notification"))
        val notificationId = System.currentTimeMillis().toInt()
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = "channel_id_3"
        val channelName = "Level Up General Notification"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    notificationChannelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.description = "Generates Notification"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.setBypassDnd(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Same as the image builder but with no large icon, so pushData.image is not used here.
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(pushData.title)
            .setContentText(pushData.message)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    notificationId,
                    getIntent(pushData),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setSound(defaultSoundUri)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun generateChatNotification(pushData: PushData) {
        // If both ids are null they compare equal, so a chat push without a group id is dropped
        // whenever no group is recorded as open.
        val currentGroupId = Constants.currentGroupId
        // No notification for messages of the group currently open
        if (currentGroupId != pushData.groupId) {

            // Using the group id as the notification id makes a new message replace that group's
            // previous notification instead of stacking. For example, two pushes for group 7 leave
            // one notification showing the later text, and FLAG_UPDATE_CURRENT refreshes the
            // extras of its pending intent.
            val notificationId = pushData.groupId
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannelId = "channel_id_2"
            val channelName = "Group Chat Notification"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        notificationChannelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.description = "Generates on group chat message"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.setBypassDnd(false)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(pushData.title)
                .setContentText(pushData.message)
                .setAutoCancel(true)
                .setLargeIcon(GeneralUtils.getBitmapFromURL(this, pushData.image))
                .setContentIntent(
                    if (notificationId != null) {
                        PendingIntent.getActivity(
                            this,
                            notificationId,
                            getIntent(pushData),
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    } else {
                        null
                    }
                )
                .setSound(defaultSoundUri)

            // When the group id is null nothing is posted; the content intent above is null in
            // that case and the built notification is discarded.
            if (notificationId != null) {
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        }
    }

    /**
     * Builds the tap target: chat pushes open GroupDetailsActivity with the group id and
     * screen_navigation_flag 1, and every other type opens HomeActivity with
     * is_navigate_to_notification set. The type check repeats the dispatch in
     * generateNotification, so image and simple notifications always take the home branch.
     */
    private fun getIntent(pushData: PushData): Intent {
        val intent :  Intent
        if (pushData.notificationType.equals("chatMsg", ignoreCase = true)) {
            intent= Intent(this, GroupDetailsActivity::class.java)
            intent.putExtra("group_id", pushData.groupId)
            intent.putExtra("screen_navigation_flag", 1)
        }
        else{
            intent = Intent(this, HomeActivity::class.java).putExtra("is_navigate_to_notification", true)
        }

        return intent
    }
 }
