/*
 * Gson maps the JSON key "group" onto this list of group items.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.home.GroupItem

data class GroupListResponse(
    @SerializedName("group")
    val groupList: ArrayList<GroupItem>
)
