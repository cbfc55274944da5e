/*
 * Gson-mapped single notification whose fields are all nullable and default to null, so any JSON
 * key may be absent. The display time is derived from the raw createdAt string instead of being
 * stored.
 */
package com.lanvaza.app.models.notification

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.utils.DateTimeUtils

data class NotificationItem(
        @SerializedName("notification_type")
        val notificationType: String? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("group_id")
        val groupId: Int? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("following_user_id")
        val followingUserId: String? = null,
        @SerializedName("group_story_id")
        val groupStoryId: Int? = null,
        @SerializedName("story_id")
        val storyId: Int? = null
) {
    /**
     * This getter passes createdAt to DateTimeUtils again on every read, so the result is never
     * cached.
     */
    val notificationTime: String
        get() = DateTimeUtils.formatUTCDateAndTime(createdAt)
}
