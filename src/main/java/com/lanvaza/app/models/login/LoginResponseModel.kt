package com.lanvaza.app.models.login

import com.google.gson.annotations.SerializedName

/**
 * Answer of login, sign-up, edit profile and settings updates. Gson does not enforce Kotlin
 * nullability, so userInfo is null if "userInfo" is missing.
 */
data class LoginResponseModel(
    @SerializedName("userInfo")
    var userInfo: UserInfoModel
)
