/*
 * Holds the home screen payload that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. Its helper methods turn the raw string flags and numeric strings
 * into values the views can use. Most flags are strings compared against fixed literals, so null
 * or any other value reads as false. The badge level drives both a number and a unit label, which
 * two methods derive from the same level cases.
 */
package com.lanvaza.app.models.home

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.profile.UserShortProfileModel
import com.lanvaza.app.utils.GeneralUtils
import kotlinx.android.parcel.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class HomeResponseModel(
    @SerializedName("is_certified")
    var certified: String? = null,
    @SerializedName("category")
    var category: List<CategoryItem>? = null,
    @SerializedName("panic_button")
    var panicButton: String? = null,
    @SerializedName("group")
    val group: ArrayList<GroupItem>? = null,

    @SerializedName("show_statistics")
    var showStatisticFlag: String?,

    @SerializedName("privacy_type")
    var dashboardPrivacyFlag: String?,

    @SerializedName("mind_statistics_total")
    var mindTotalCP: String?,

    @SerializedName("body_statistics_total")
    var bodyTotalCP: String?,

    @SerializedName("soul_statistics_total")
    var soulTotalCP: String?,

    @SerializedName("mind_statistics_total_per")
    var mindTotalCPPercentage: String?,

    @SerializedName("body_statistics_total_per")
    var bodyTotalCPPercentage: String?,


    @SerializedName("soul_statistics_total_per")
    var soulTotalCPPercentage: String?,


    @SerializedName("cp")
    val commitmentPoints: Int?,

    @SerializedName("last_active")
    var activeDays: String?,

    @SerializedName("users")
    val listLeaders: ArrayList<UserShortProfileModel>,

    @SerializedName("reset_task_schedule")
    val resetTaskSchedule: String? = null,

    @SerializedName("badge_level")
    val badgeLevel: Int? = null,

    @SerializedName("temp_app_used")
    val appUsedDays: String? = null,


    @SerializedName("badge_count")
    val notificationBadgeCount: Int?,

    @SerializedName("new_post_noti_allowed")
    val newPostNotificationAllowed: String?,

    @SerializedName("tags_noti_allowed")
    val tagsNotificationAllowed: String?,

    @SerializedName("follow_noti_allowed")
    val followNotificationAllowed: String?,

    @SerializedName("comment_noti_allowed")
    val commentNotificationAllowed: String?
) : Parcelable {
    fun isCertified(): Boolean {
        return certified == "yes"
    }

    fun shouldShowPanicButton(): Boolean {
        return panicButton == "yes"
    }

    // showStatisticFlag selects one of three modes ("total", "percentage", "no"). If it is null or
    // any other value, all three checks return false.
    fun shouldShowStatistics(): Boolean {
        return showStatisticFlag == "total"
    }

    fun shouldShowEquilibrium(): Boolean {
        return showStatisticFlag == "percentage"
    }

    fun shouldHideStatisticsAndEquilibrium(): Boolean {
        return showStatisticFlag == "no"
    }

    fun isGroupEmpty(): Boolean {
        return group.isNullOrEmpty()
    }

    // Parses the percentage string as a double and rounds it, with ties going up, so "33.5" gives
    // 34. A null or non-numeric string gives 0.
    fun getMindTotalCpPercentageNum(): Int {
        return (mindTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()
    }

    fun getBodyTotalCpPercentageNum(): Int {
        return (bodyTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()
    }

    fun getSoulTotalCpPercentageNum(): Int {
        return (soulTotalCPPercentage?.toDoubleOrNull() ?: 0.0).roundToInt()
    }

    fun getCpCountFormattedText(): Spanned? {
        // Wraps the CP value in a gold font tag, which Html.fromHtml turns into a styled Spanned
        // for display.
        val text = "<font color='#D4AF37'>CP: $commitmentPoints</font>"
        // The overload that takes flags exists only from API 24 (N). Older devices fall back to
        // the single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    fun shouldShowDaysBadge(): Boolean {
        return badgeLevel != null && badgeLevel > 0
    }

    // Badge levels 1-3 are 30/60/90 days, level 4 is 6 months, level 5 and up count years
    fun getDaysCount(): Int {
        return when (badgeLevel) {
            1 -> 30
            2 -> 60
            3 -> 90
            4 -> 6
            5 -> 1
            else -> {
                // For levels above 5, the count is the level minus 4, so level 7 gives 3 and
                // getDaysPostfix pairs it with "Years". Levels of zero or below, and a null level,
                // give 0.
                if (badgeLevel != null && badgeLevel > 5) {
                    badgeLevel - 4
                } else {
                    0
                }
            }
        }
    }

    // Returns the unit that goes with getDaysCount for the same level. Level 5 uses the singular
    // "Year", and any level without a badge gets an empty label.
    fun getDaysPostfix(): String {
        return when (badgeLevel) {
            1 -> "Days"
            2 -> "Days"
            3 -> "Days"
            4 -> "Months"
            5 -> "Year"
            else -> {
                if (badgeLevel != null && badgeLevel > 5) {
                    "Years"
                } else {
                    ""
                }
            }
        }
    }

    fun shouldShowCpBadge(): Boolean {
        // The threshold is inclusive, so exactly 500 points shows the badge.
        return commitmentPoints != null && commitmentPoints >= 500
    }

    fun getCpCounts(): String {
        // A null point count yields an empty string rather than a formatted zero.
        return if (commitmentPoints != null) {
            GeneralUtils.getFormattedNumber(commitmentPoints)
        } else {
            ""
        }
    }
}
