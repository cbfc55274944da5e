/*
 * Gson-mapped page of story comments plus total count; paging depends on the checkNextPageData
 * flag.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class CommentsListResponseModel(
    @SerializedName("storyComments")
    var storiesCommentsList : ArrayList<StoryCommentsModel>?,

    @SerializedName("checkNextPageData")
    val checkNextPageData: String? = null,

    @SerializedName("totalStoryComments")
    val totalCommentCount: Int ?= null
) {
    /**
     * Case-insensitive match on "yes"; a null flag yields false.
     */
    fun isNextPageAvailable(): Boolean {
        return checkNextPageData.equals("yes", true)
    }
}
