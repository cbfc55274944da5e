/*
 * Wraps one page of stories and the flag that says whether another page follows.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class StoriesResponseModel(
    @SerializedName("storyInfo")
    var storiesModelList: ArrayList<StoriesModel>?,
    @SerializedName("checkNextPageData")
    val checkNextPageData: String? = null
) {
    /**
     * A null flag gives false, and the match ignores case.
     */
    fun isNextPageAvailable(): Boolean {
        return checkNextPageData.equals("yes", ignoreCase = true)
    }
}
