package com.lanvaza.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * Answer of social login; userInfo stays null when "userInfo" is missing.
 */
data class SocialLoginResponseModel(
    @SerializedName("userInfo")
    var userInfo: UserInfoModel?
)
