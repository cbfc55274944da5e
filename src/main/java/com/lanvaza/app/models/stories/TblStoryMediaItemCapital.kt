/*
 * Holds the same media entry as the Parcelable variant, but is mapped from capitalized JSON keys,
 * is not Parcelable, and thumb starts as "thumb".
 */
package com.lanvaza.app.models.stories

import com.google.gson.annotations.SerializedName

data class TblStoryMediaItemCapital(
    @SerializedName(value = "MediaType")
    var mediaType: String? = null,
    @SerializedName(value = "Thumb")
    var thumb: String? = "thumb",
    @SerializedName(value = "Name")
    var mediaName: String? = null,
) {
    /**
     * Only the exact string "image" counts as an image.
     */
    var isImage: Boolean
        @JvmName("getIsImage")
        get() = mediaType == "image"
        @JvmName("setIsImage")
        set(value) {
            mediaType = if (value) "image" else "video"
        }

    fun getMediaUrl(userId: String): String {
        return "https://storage.example/stories//" + userId + "/" + mediaName
    }
}
