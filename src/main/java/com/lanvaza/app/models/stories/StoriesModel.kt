/*
 * Holds one story as Gson parses it from JSON, with its author, comments, tags, media and like and
 * comment totals, and turns raw string fields into display text for data binding through
 * BaseObservable. The comments, tags and media lists also accept the group story keys as alternate
 * names, so one type serves both kinds of story. Like state lives in two fields, the "yes"/"no"
 * string isLike and the nullable count totalLikes, and setIsLiked changes both together.
 */
package com.lanvaza.app.models.stories

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.lanvaza.app.utils.DateTimeUtils
import com.lanvaza.app.utils.GeneralUtils
import java.util.Locale

data class StoriesModel(
    @SerializedName("story_type")
    val storyType: String? = null,
    @SerializedName("tbl_user")
    val createdByUserModel: TblUser? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: String? = null,
    @SerializedName("story_title")
    val storyTitle: String? = null,
    @SerializedName("totalcomments")
    var totalComments: String = "0",
    @SerializedName(value = "tbl_story_comments", alternate = ["tbl_group_story_comments"])
    var storyComments: ArrayList<StoryCommentsModel>? = null,
    @SerializedName(value = "tbl_story_tags", alternate = ["tbl_group_story_tags"])
    val taggedUserList: ArrayList<TaggedUserItem>? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName(value = "tbl_story_media", alternate = ["tbl_group_story_media"])
    var mediaModelList: ArrayList<TblStoryMediaItem>? = null,
    @SerializedName("totallikes")
    var totalLikes: Int? = null,
    @SerializedName("is_like")
    var isLike: String? = null,
    private var imageInForeground: Int = 0,

    ) : BaseObservable() {

    @Bindable
    fun getImageInForeground(): Int {
        return imageInForeground
    }

    fun setImageInForeground(imageInForeground: Int) {
        this.imageInForeground = imageInForeground
    }

    fun getStoriesLikeCount(): String {
        return totalLikes?.toString() ?: "0"
    }

    fun setStoriesLikeCount(likesCount: Int) {
        totalLikes = likesCount
    }

    /**
     * A null isLike reads as not liked, and the match ignores case, so "YES" also counts.
     */
    fun getIsLiked(): Boolean {
        return isLike?.lowercase(Locale.getDefault()) == "yes"
    }

    /**
     * Each call moves the count one step from its current value, with null read as 0, and a
     * decrement stops at 0; for example, with totalLikes null, true gives 1, then false gives 0,
     * and false again stays 0.
     */
    fun setIsLiked(value: Boolean) {
        isLike = when (value) {
            true -> {
                "yes"
            }
            else -> {
                "no"
            }
        }
        var likesCount: Int = getStoriesLikeCount().toInt()
        when (value) {
            true -> {
                likesCount += 1
            }
            else -> {
                if (likesCount == 0) {
                    likesCount = 0
                } else {
                    likesCount -= 1
                }
            }
        }
        totalLikes = likesCount
    }

    fun getStoriesCommentsCount(): String {
        // Only "0" and "1" get the singular word, and any other string, such as "5", becomes "5
        // Comments".
        return when (totalComments) {
            "1" -> {
                "1 Comment"
            }
            "0" -> {
                "0 Comment"
            }
            else -> {
                totalComments + " Comments"
            }
        }
    }


    fun getCreatedDateFormated(): String {
        return DateTimeUtils.formatUTCDateAndTime(createdAt)
    }

    fun getDecodedDescription(): String? {
        // A missing description gives an empty string, while a missing title below gives null.
        return if (description == null) {
            ""
        } else {
            GeneralUtils.decode(description)
        }
    }

    fun getDecodedTitle(): String? {
        return if (storyTitle == null) {
            null
        } else {
            GeneralUtils.decode(storyTitle)
        }
    }

    fun getShortDescription(): String? {
        val descriptionStr = getDecodedDescription()
        if (descriptionStr != null) {
            // Text longer than 70 characters is cut to its first 65 plus " ...Read More", so an
            // 80-character text becomes 65 characters and the suffix.
            return if (descriptionStr.length > 70) {
                var teststr = descriptionStr.substring(0, 65)
                teststr = "$teststr ...Read More"
                teststr
            } else {
                descriptionStr
            }
        } else {
            return descriptionStr
        }

    }

    fun getTaggedDescription(): String {
        val descriptionStr = getDecodedDescription()
        if (descriptionStr.isNullOrEmpty()) {
            return ""
        }
        // Splitting on single spaces yields empty words where spaces repeat, and because contains
        // is checked before wordStr[0], an empty word never reaches the index.
        val wordList = descriptionStr.split(" ")
        val updatedWordList: ArrayList<String> = ArrayList()

        // highlight words that start with '@' (tagged users)
        for (i in wordList.indices) {
            var wordStr = wordList[i]
            if (wordStr.contains('@') && wordStr[0] == '@') {
                wordStr = "<font color='#46B861'>" + wordStr + "</font>"
            }
            updatedWordList.add(wordStr)
        }

        // Every word, the last included, is followed by one space, so the result ends with a
        // trailing space.
        var updatedDescription = ""
        for (wordStr in updatedWordList) {
            updatedDescription += "$wordStr "
        }

        return updatedDescription

    }
}
