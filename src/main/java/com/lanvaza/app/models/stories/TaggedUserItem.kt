/*
 * Wraps the nested user object of one tag entry in a comment.
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class TaggedUserItem(
	@field:SerializedName("tbl_user")
	val taggedUser: TblUser? = null
)
