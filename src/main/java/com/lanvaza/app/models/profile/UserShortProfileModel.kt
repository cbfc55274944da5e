package com.lanvaza.app.models.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import java.util.Locale

@Parcelize
data class UserShortProfileModel(
    @SerializedName("profile_image")
    var profileImage: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("cp")
    var cp: String? = null,
    @SerializedName("earned_points")
    val earnedPoints: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("is_following")
    var isFollowingText: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("is_admin")
    val isAdmin: Int? = null,
    var isSelected : Boolean = false,
    var isAlreadyInGroup : Boolean = false,
): Parcelable, Comparable<UserShortProfileModel> //Comparable for differentiate the same/not same object.
{
    /**
     * Case-insensitive match on "yes"; null or any other text counts as not following.
     */
    fun isFollowing(): Boolean {
        return isFollowingText.orEmpty().toLowerCase(Locale.getDefault()).equals("yes");
    }

    /**
     * Writes the lowercase form that isFollowing() reads back.
     */
    fun setIsFollowing(following: Boolean) {
        isFollowingText = if (following) "yes" else "no"
    }

    /**
     * Two models are equal when their ids match exactly, case-sensitively; a null id equals only
     * another null id.
     */
    override fun equals(other: Any?): Boolean { //Override from Any (Base class)
        val model = other as? UserShortProfileModel ?: return false;
        return this.id.equals(model.id, false);
    }

    //Comparable for differentiate the same/not same object.
    override fun compareTo(other: UserShortProfileModel): Int {
        // Both ids must be non-null, or !! throws.
        return id!!.compareTo(other.id!!);//To, sorting according to id
    }

    /**
     * The hash depends only on id, matching equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
