/*
 * Gson maps one story onto this class, with its media, comments, like list and like counters;
 * every field is nullable and defaults to null, so a missing key leaves the field null.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class StoryInfoItem(

	@field:SerializedName("story_type")
	val storyType: String? = null,

	@field:SerializedName("tbl_story_media")
	val tblStoryMedia: List<TblStoryMediaItem>? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: String? = null,

	@field:SerializedName("story_title")
	val storyTitle: String? = null,

	@field: SerializedName("tbl_story_comments")
	val storyComments : List<StoryCommentsModel?>?= null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("tbl_story_likes")
	val tblStoryLikes: List<Any?>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("totallikes")
	var totalLikes: Int? = null,

	@field:SerializedName("is_like")
	var isLike: String? = null
)
