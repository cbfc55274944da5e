/*
 * Gson fills these nullable fields from snake_case JSON keys, while isSelected is not mapped from
 * any key and starts false.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName

data class PanicResponder(
    @SerializedName("profile_image")
    val profileImage: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("is_already_responder")
    val isAlreadyResponder: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * The comparison ignores case, so "YES" counts as true, and a null isAlreadyResponder gives
     * false.
     */
    val isAlreadyAdd: Boolean
        get() = isAlreadyResponder.equals("yes", ignoreCase = true)
}
