/*
 * Wraps the single static page Gson reads from the "staticContent" key.
 */
package com.lanvaza.app.models.static_pages

import com.google.gson.annotations.SerializedName

data class StaticPagesResponseModel(
    @SerializedName("staticContent")
    var staticPagesData: StaticPagesDataModel?
)
