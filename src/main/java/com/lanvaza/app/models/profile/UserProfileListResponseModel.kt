/*
 * Gson wrapper for the short user profiles under "userInfo"; the list is null if the key is
 * missing.
 */
package com.lanvaza.app.models.profile

import com.google.gson.annotations.SerializedName

data class UserProfileListResponseModel(
        @SerializedName("userInfo")
        var userShortProfileModelList: ArrayList<UserShortProfileModel>? = null
)
