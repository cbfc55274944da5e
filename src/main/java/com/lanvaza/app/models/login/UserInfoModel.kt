/*
 * Gson fills this profile from JSON, using the key named in each @SerializedName annotation. Every
 * field is a nullable String, including counts, percentages and flags. Callers must null-check and
 * parse these values themselves; only the media-login flag is interpreted here.
 */
package com.lanvaza.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation keys, not the property names. An odd key such as show_panic_buttton
 * or statisticks_mind must be left exactly as the incoming JSON spells it, or that field stays
 * null.
 */
data class UserInfoModel(

    @SerializedName("id")
    var id: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("phone_num")

    var phoneNum: String?,

    @SerializedName("user_name")
    var userName: String?,

    @SerializedName("profile_image")
    var profileImageURL: String?,

    @SerializedName("cp")
    var commitmentPoints: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("is_deleted")
    var deleted: String?,

    @SerializedName("access_token")
    var accessToken: String?,

    @SerializedName("last_active")
    var lastActive: String?,

    @SerializedName("is_account_activate")
    var accountActivated: String?,

    @SerializedName("reset_task_schedule")
    var resetTaskScheduleString: String?,

    @SerializedName("show_panic_buttton")
    var shouldShowPanicButton: String?,

    @SerializedName("show_statistics")
    var showStatisticFlag: String?,

    @SerializedName("privacy_type")
    var dashboardPrivacyFlag: String?,

    @SerializedName("statisticks_mind")
    var mindTotalCP: String?,

    @SerializedName("statisticks_body")
    var bodyTotalCP: String?,

    @SerializedName("statisticks_soul")
    var soulTotalCP: String?,

    @SerializedName("statistics_mind_per")
    var mindTotalCPPercentage: String?,

    @SerializedName("statistics_body_per")
    var bodyTotalCPPercentage: String?,

    @SerializedName("statistics_soul_per")
    var soulTotalCPPercentage: String?,


    @SerializedName("loginWithMedia")
    val loginWithMedia: String?,

    @SerializedName("become_panic_responder")
    val becomePanicResponder: String?,

    @SerializedName("is_subscribed_plan_on")
    val isSubscribed: String?

) {
    fun isSocialRegister(): Boolean {
        // The match ignores case, so "YES" gives true. A null loginWithMedia makes the safe call
        // yield null, which is not equal to "yes", so the result is false.
        return this.loginWithMedia?.lowercase() == "yes"
    }
}
