/*
 * Holds four notification toggles as booleans and converts them to and from the server's yes/no
 * strings. Each setter parses one incoming string into its flag. notificationSettingData turns the
 * flags back into "yes"/"no" values under the API keys.
 */
package com.lanvaza.app.models.notification

import java.util.HashMap

class NotificationSetting {
    var isNewPostNotification: Boolean = false
    fun setNewPostNotification(newPostNotification: String?) {
        // The match ignores case, so "Yes" or "YES" turns the flag on, while null, "no" or any
        // other text turns it off.
        this.isNewPostNotification = newPostNotification.equals("yes", true)
    }

    var isTagsYouNotification: Boolean = false
    fun setTagYouNotification(tagYouNotification: String?) {
        this.isTagsYouNotification = tagYouNotification.equals("yes", true)
    }

    var isFollowYouNotification: Boolean = false
    fun setFollowYouNotification(followYouNotification: String?) {
        this.isFollowYouNotification = followYouNotification.equals("yes", true)
    }

    var isCommentOnYourPostNotification: Boolean = false
    fun setCommentOnYourPostNotification(commentOnYourPostNotification: String?) {
        this.isCommentOnYourPostNotification = commentOnYourPostNotification.equals("yes", true)
    }

    /**
     * A new map is built on each read. For example, if only new-post is on, new_post_noti_allowed
     * is "yes" and the other three keys are "no".
     */
    val notificationSettingData: HashMap<String, String>
        get() {
            val notificationHashMap = HashMap<String, String>()
            notificationHashMap["new_post_noti_allowed"] = if (isNewPostNotification) "yes" else "no"
            notificationHashMap["tags_noti_allowed"] = if (isTagsYouNotification) "yes" else "no"
            notificationHashMap["comment_noti_allowed"] = if (isCommentOnYourPostNotification) "yes" else "no"
            notificationHashMap["follow_noti_allowed"] = if (isFollowYouNotification) "yes" else "no"
            return notificationHashMap
        }
}
