/*
 * Holds the userInfo object that Gson reads from a dashboard setting update response.
 */
package com.lanvaza.app.models.setting

import com.google.gson.annotations.SerializedName

data class UpdateDasBoardSettingResponse(
    @SerializedName("userInfo")
    var userInfo: UserInfoFromDashboardSettingUpdateResponseModel,
)
