/*
 * Gson maps the JSON key "userInfo" onto this list of panic responders.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName

data class PanicRespondersListResponse(
    @SerializedName("userInfo")
    val panicResponderList: ArrayList<PanicResponder>
)
