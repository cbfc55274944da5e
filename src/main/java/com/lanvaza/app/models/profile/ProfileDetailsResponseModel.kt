/*
 * Holds a profile response parsed by Gson and turns its text flags and raw numbers into values
 * that screens can show directly. The visibility checks read the statistics flag, the privacy flag
 * and the follow state together, and the follow state can be changed locally through
 * setIsFollowing. Badge level drives two parallel mappings, a number and a unit word, which must
 * stay in step. The percentage getters fall back to zero instead of failing on missing or
 * malformed text.
 */
package com.lanvaza.app.models.profile

import android.os.Build
import android.text.Html
import android.text.Spanned

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.stories.StoriesModel
import com.lanvaza.app.utils.GeneralUtils

import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

data class ProfileDetailsResponseModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("profile_image") var profileImage: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("show_statistics") var showStatisticFlag: String?,
    @SerializedName("privacy_type") var dashboardPrivacyFlag: String?,
    @SerializedName("mind_statistics_total") var mindTotalCP: String?,
    @SerializedName("body_statistics_total") var bodyTotalCP: String?,
    @SerializedName("soul_statistics_total") var soulTotalCP: String?,
    @SerializedName("mind_statistics_total_per") var mindTotalCPPercentage: String?,
    @SerializedName("body_statistics_total_per") var bodyTotalCPPercentage: String?,
    @SerializedName("soul_statistics_total_per") var soulTotalCPPercentage: String?,
    @SerializedName("is_certified") var certified: String? = null,
    @SerializedName("cp") val commitmentPoints: Int?,
    @SerializedName("is_following") var isFollowingText: String?,
    @SerializedName("storyInfo") var storiesModelList: ArrayList<StoriesModel>?,
    @SerializedName("user_name") var userName: String?,
    @SerializedName("checkNextPageData") val checkNextPageData: String? = null,
    @SerializedName("totalStory") val totalStories: Int? = null,
    @SerializedName("badge_level") val badgeLevel: Int? = null,
) {
    fun isFollowing(): Boolean {
        // A null flag reads as not following, and matching ignores case, so "YES" also counts.
        return (isFollowingText.orEmpty()).lowercase(Locale.ROOT) == "yes"
    }

    fun setIsFollowing(following: Boolean) {
        // Writes the same lowercase words the reader expects, so a local follow or unfollow
        // changes the statistics visibility check at once.
        isFollowingText = if (following) "yes" else "no"
    }

    fun getStoriesCountText(): String = "$totalStories Stories"

    fun getCpCountFormattedText(): Spanned? {
        val htmlString = "<font color='#D4AF37'>CP: $commitmentPoints</font>"
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlString)
        }
    }

    fun shouldShowStatistics(): Boolean = showStatisticFlag == "total"
    fun shouldShowEquilibrium(): Boolean = showStatisticFlag == "percentage"
    fun shouldHideStatisticsAndEquilibrium(): Boolean {
        val totalStatsPrivacy = (showStatisticFlag == "no")
        val dashboardPrivacyPrivate = (dashboardPrivacyFlag == "private")
        val dashboardSubscribersOrPickedOnly =
            (dashboardPrivacyFlag == "subscribes_only" || dashboardPrivacyFlag == "pick")

        // The order sets precedence: "private" always hides, and "subscribes_only" or "pick" hide
        // unless the viewer follows. Otherwise only a statistics flag of "no" hides, so "pick"
        // with following and "total" gives false.
        return when {
            dashboardPrivacyPrivate -> true
            dashboardSubscribersOrPickedOnly && !isFollowing() -> true
            else -> totalStatsPrivacy
        }
    }

    /**
     * Null or unparsable text becomes 0, and halves round up, so "33.5" gives 34.
     */
    fun getMindTotalCpPercentageNum(): Int = (mindTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()
    fun getBodyTotalCpPercentageNum(): Int = (bodyTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()
    fun getSoulTotalCpPercentageNum(): Int = (soulTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()

    /**
     * A null value compares as false, so a missing field means there is no next page.
     */
    fun isNextPageAvailable(): Boolean = (checkNextPageData.equals("yes", ignoreCase = true))

    fun shouldShowDaysBadge(): Boolean {
        return if (badgeLevel != null && badgeLevel > 0) true else false
    }

    // Levels 1-3 are day badges, 4 is a months badge, 5 and above are year badges
    fun getDaysCount(): Int {
        // Levels above 5 count years from level 5, so level 7 gives 3 and getDaysPostfix gives
        // "Years". Null, zero or negative levels give 0.
        return when(badgeLevel) {
            1 -> 30
            2 -> 60
            3 -> 90
            4 -> 6
            5 -> 1
            else -> {
                if(badgeLevel != null && badgeLevel > 5) {
                    badgeLevel - 4
                } else {
                    0
                }
            }
        }
    }

    fun getDaysPostfix(): String {
        // Each branch pairs with the same branch in getDaysCount, so a new level must be added to
        // both.
        return when(badgeLevel) {
            1 -> "Days"
            2 -> "Days"
            3 -> "Days"
            4 -> "Months"
            5 -> "Year"
            else -> {
                if(badgeLevel != null && badgeLevel > 5) {
                    "Years"
                } else {
                    ""
                }
            }
        }
    }

    // CP

    fun shouldShowCpBadge(): Boolean {
        // The threshold includes 500 itself, and a null value never shows the badge.
        return if (commitmentPoints != null && commitmentPoints >= 500) true else false
    }

    fun getCpCounts(): String {
        // A null value gives an empty string rather than a formatted zero.
        return if (commitmentPoints != null) {
            GeneralUtils.getFormattedNumber(commitmentPoints)
        } else {
            ""
        }
    }
}
