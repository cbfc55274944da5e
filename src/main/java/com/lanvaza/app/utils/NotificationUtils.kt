/*
 * Posts low-importance, auto-cancelling text notifications through the system NotificationManager,
 * which is fetched lazily from the given Context on first use. Each showNotification call first
 * registers the default channel on Oreo and newer through addChannel. It then builds an expandable
 * big-text notification on the requested channel and posts it under an integer ID parsed from
 * uniqueId. clearAllNotifications removes the notifications the app has posted.
 */
package com.lanvaza.app.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanvaza.app.R

class NotificationUtils(private val mContext: Context) {
    private val mManager: NotificationManager by lazy { mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    // Create notification channels (only for devices with Oreo or newer)
    private fun createChannels() {

        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logg.d("NotificationUtils", "createChannels:if");

            val notifyId = mContext.getString(R.string.default_notification_channel_id)
            val notifyName = mContext.getString(R.string.default_notification_channel_name)
            // Runs on every showNotification; creating a channel whose ID already exists does not
            // reset the importance or settings the user may have changed for it.
            addChannel(notifyId, notifyName)
        } else {
            Logg.d("NotificationUtils", "createChannels: else")
        }

    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    fun addChannel(notifyId: String, notifyName: String) {
        // On Oreo and newer the channel importance, not the builder priority, decides how the
        // notification appears; IMPORTANCE_MIN keeps it silent and out of the status bar.
        val importance: Int = NotificationManager.IMPORTANCE_MIN
        val mChannel = NotificationChannel(notifyId, notifyName, importance)

        // Configure the notification channel.
        mChannel.enableLights(false)
        mChannel.enableVibration(false)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.setShowBadge(true)
        mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        mManager.createNotificationChannel(mChannel)
    }

    fun clearAllNotifications() {
        // Cancels every notification this app has shown, not only those posted through this class.
        mManager.cancelAll()
    }

    /**
     * channelID only picks the channel to post to; createChannels registers just the default one,
     * so on Oreo and newer any other ID needs an addChannel call beforehand.
     */
    fun showNotification(
            name: String?,
            msg: String,
            uniqueId: String,
            pendingIntent: PendingIntent? = null,
            channelID: String = mContext.getString(R.string.default_notification_channel_id),
            notifyName: String = mContext.getString(R.string.default_notification_channel_name),) {


        createChannels()

        val style = NotificationCompat.BigTextStyle()
        style.bigText(msg)

        // A null name falls back to the fixed app title, which is used for both the collapsed and
        // the expanded view.
        val title = name ?: "LVL Lifestyle"
        val builder = NotificationCompat.Builder(mContext, channelID)
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setAutoCancel(true)
                .setStyle(style.setBigContentTitle(title))
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setPriority(NotificationCompat.PRIORITY_MIN)

        // uniqueId must be a decimal integer string: "42" posts or replaces notification 42, while
        // a non-numeric value makes toInt throw NumberFormatException after the notification is
        // already built.
        val notification = builder.build()
        // Notify Manager for showing Notify
        mManager.notify(uniqueId.toInt(), notification)
    }


}
