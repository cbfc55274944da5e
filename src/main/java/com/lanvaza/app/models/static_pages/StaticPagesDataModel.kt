/*
 * Gson-mapped static page holding id, description, and the JSON "type" value, stored in email.
 */
package com.lanvaza.app.models.static_pages

import com.google.gson.annotations.SerializedName

data class StaticPagesDataModel(
    @SerializedName("id")
    var id: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("type")
    var email: String?
)
