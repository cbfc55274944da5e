/*
 * Holds a Gson-mapped user profile whose fields are all optional Strings, and builds a styled CP
 * label for display.
 */
package com.lanvaza.app.models.stories

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName

data class TblUser(
    @SerializedName(value = "profile_image")
    val profileImage: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "email")
    val email: String? = null,
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "difference_time")
    val differenceTime: String? = null,
    @SerializedName(value = "cp")
    val commitmentPoints: String? = null,
    @SerializedName(value = "user_name")
    val userName: String? = null
) {
    /**
     * Wraps "CP: " in a gold font tag and parses the result as HTML, so a null commitmentPoints
     * renders as "CP: null".
     */
    fun getCpCountFormattedText(): Spanned? {
        val text = "<font color='#D4AF37'>CP: </font>$commitmentPoints"
        // API 24 and later use the overload that takes flags, while older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            return Html.fromHtml(text)
        }

    }
}
