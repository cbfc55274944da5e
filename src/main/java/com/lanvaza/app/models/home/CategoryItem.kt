/*
 * Holds one category as Gson reads it from JSON, each field mapped from its serialized key, and
 * can be passed between Android components as a Parcelable.
 */
package com.lanvaza.app.models.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * categoryCp comes from the JSON key points and, unlike the other fields, has no default value, so
 * Kotlin code constructing this must pass it.
 */
@Parcelize
data class CategoryItem(
        @SerializedName("category_name")
        val categoryName: String? = null,

        @SerializedName("points")
        val categoryCp: String?,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("image")
        val image: String? = null,

        @SerializedName("color")
        val color: String? = null

) : Parcelable
