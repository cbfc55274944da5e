/*
 * Gson reads edited stories from the "storyInfo" key; absent means null.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class EditStoryResponseModel(
    @SerializedName("storyInfo")
    val listStories: ArrayList<StoriesModel>? = null
)
