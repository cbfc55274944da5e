/*
 * Gson reads a story list from "storyInfo", like the edit-story response.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class GroupStoryById(
    @SerializedName("storyInfo")
    var storyModel: List<StoriesModel>?
)
