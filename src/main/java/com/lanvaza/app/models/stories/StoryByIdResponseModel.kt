/*
 * Holds a single story parsed from the storyInfo key.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class StoryByIdResponseModel(
    @SerializedName("storyInfo")
    var storyModel: StoriesModel?
)
