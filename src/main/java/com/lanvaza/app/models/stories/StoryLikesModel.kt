/*
 * Holds one like status and like count, with the count kept as a String.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class StoryLikesModel(

	@field:SerializedName("is_like")
	var isLike: String? = null,

	@field:SerializedName("totallikes")
	var totalLikes: String? = null
)
