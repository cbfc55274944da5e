/*
 * Holds a push notification payload that Gson fills from the snake_case JSON keys; every field is
 * nullable and defaults to null, and @Parcelize lets it be passed between Android components.
 */
package com.lanvaza.app.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushData(

    @SerializedName("notification_type")
    val notificationType:String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("group_id")
    val groupId: Int? = null,

    ) : Parcelable
