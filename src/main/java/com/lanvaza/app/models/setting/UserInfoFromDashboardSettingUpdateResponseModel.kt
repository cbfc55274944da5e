/*
 * Holds profile image and dashboard settings that Gson maps from JSON keys; a missing key leaves
 * its field null.
 */
package com.lanvaza.app.models.setting

import com.google.gson.annotations.SerializedName

/**
 * Flags arrive as raw strings; nothing here converts them to booleans.
 */
data class UserInfoFromDashboardSettingUpdateResponseModel(
    @SerializedName("profile_image")
    var profileImageURL: String? = null,
    @SerializedName("show_panic_buttton")
    var shouldShowPanicButton: String? = null,
    @SerializedName("show_statistics")
    var showStatisticFlag: String? = null,
    @SerializedName("privacy_type")
    var dashboardPrivacyFlag: String? = null,
)
