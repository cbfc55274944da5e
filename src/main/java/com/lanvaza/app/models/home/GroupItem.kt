/*
 * Holds one group as Gson reads it from JSON and derives display values from it: a decoded name,
 * an admin check and badge flags. isNewActivity and isNewChatActivity are var, so callers can
 * change the badge state after parsing, and each badge check reads their current value.
 */
package com.lanvaza.app.models.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvaza.app.utils.GeneralUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupItem(
        @SerializedName("group_title")
        val groupTitle: String? = null,

        @SerializedName("group_statistics_soul")
        val groupStatisticsSoul: Int? = null,

        @SerializedName("group_statistics_mind")
        val groupStatisticsMind: Int? = null,

        @SerializedName("group_users")
        val groupUserModels: List<GroupUsersModel>? = null,

        @SerializedName("id")
        val groupId: Int? = null,

        @SerializedName("group_icon")
        val groupIcon: String? = null,

        @SerializedName("group_statistics_body")
        val groupStatisticsBody: Int? = null,

        @SerializedName("admin_id")
        val adminId: String? = null,

        @SerializedName("is_admin")
        val isAdmin: Int? = null,

        @SerializedName("is_new_activity")
        var isNewActivity: String? = null,

        @SerializedName("is_new_activity_chat")
        var isNewChatActivity: String? = null

) : Parcelable {
    /**
     * Computed again on every read by passing groupTitle through GeneralUtils.decode.
     */
    val groupName: String?
        get() = GeneralUtils.decode(groupTitle)

    /**
     * True only when isAdmin is exactly 1; null, 0 or any other number gives false.
     */
    fun isGroupAdmin(): Boolean = isAdmin != null && isAdmin == 1

    /**
     * Kotlin's nullable String.equals returns false for a null receiver, so a missing flag hides
     * the badge, while "YES" or "Yes" shows it.
     */
    fun isShowStoryBadge(): Boolean = isNewActivity.equals("yes", ignoreCase = true)

    fun isShowMessageBadge(): Boolean = isNewChatActivity.equals("yes", ignoreCase = true)

    /**
     * A badge shows when either the story flag or the chat flag is yes.
     */
    fun isShowBadge(): Boolean = isShowStoryBadge() || isShowMessageBadge()
}
