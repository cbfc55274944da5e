/*
 * Gson maps a story comment's JSON onto this class, holding its author, text, id and tagged users.
 * Two helpers work from the parsed fields: one decodes the text, and one checks whether the author
 * matches the stored user id.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.utils.GeneralUtils

data class StoryCommentsModel(

	@field:SerializedName("tbl_user")
	val tblUser: TblUser? = null,

	@field:SerializedName("comment")
	val comment: String? = null,

	@field:SerializedName("id")
	val commentId: Int? = null,

	@field:SerializedName(value = "tbl_story_comment_tags", alternate = ["tbl_group_story_comment_tags"])
	val taggedUserList: ArrayList<TaggedUserItem>? = null
) {

	/**
	 * Null when no comment arrived; otherwise the raw text is run through GeneralUtils.decode on
	 * each access.
	 */
	val decodedComment:String?
		get() = if (comment==null) null else GeneralUtils.decode(comment)

	// The menu is only shown for comments written by the current user
	fun shouldShowMenu(): Boolean =
		PreferenceHelper.getUserId().equals(tblUser?.id, ignoreCase = false)
}
