/*
 * Gson-mapped notification response holding a nullable badge count and the notification items from
 * "notificationInfo".
 */
package com.lanvaza.app.models.notification

import com.google.gson.annotations.SerializedName

data class Notification(
        @SerializedName("badge_count")
        val notificationBadgeCount: Int?,
        @SerializedName("notificationInfo")
        val listNotification: ArrayList<NotificationItem>
)
