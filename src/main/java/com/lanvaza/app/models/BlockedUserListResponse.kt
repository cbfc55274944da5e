/*
 * Gson model: JSON key userInfo fills blockedUserList, which is null when the key is absent.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.profile.UserShortProfileModel

data class BlockedUserListResponse(
    @SerializedName("userInfo")
    val blockedUserList: ArrayList<UserShortProfileModel>?
)
