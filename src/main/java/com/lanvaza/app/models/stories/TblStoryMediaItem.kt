/*
 * Models one story media entry mapped by Gson from snake_case keys, and is Parcelable so it can
 * pass between Android components. Parceling writes mediaType, thumb and mediaName, and reads them
 * back, in that one fixed order.
 */
package com.lanvaza.app.models.stories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TblStoryMediaItem(
    @SerializedName(value = "media_type")
    var mediaType: String? = null,
    @SerializedName(value = "thumb")
    var thumb: String? = null,
    @SerializedName(value = "media_name")
    var mediaName: String? = null
) : Parcelable {


    /**
     * True only for the exact value "image"; null or any other type reads as false, and setting
     * false stores "video".
     */
    var isImage: Boolean
        @JvmName("getIsImage")
        get() = mediaType == "image"
        @JvmName("setIsImage")
        set(value) {
            mediaType = if (value) "image" else "video"
        }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * A null mediaName is joined in as the text "null".
     */
    fun getMediaUrl(userId: String): String {
        return "https://storage.example/stories//" + userId + "/" + mediaName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mediaType)
        writeString(thumb)
        writeString(mediaName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TblStoryMediaItem> =
            object : Parcelable.Creator<TblStoryMediaItem> {
                override fun createFromParcel(source: Parcel): TblStoryMediaItem =
                    TblStoryMediaItem(source)

                override fun newArray(size: Int): Array<TblStoryMediaItem?> = arrayOfNulls(size)
            }
    }
}
