/*
 * Holds one user's subscription record as Gson reads it from JSON, mapping snake_case keys to
 * properties; every field is nullable, so a missing key leaves it null, and two derived properties
 * format the raw dates.
 */
package com.lanvaza.app.models.subscription

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.utils.DateTimeUtils

data class SubscriptionData(
    @SerializedName("profile_image")
    val profileImage: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("next_subscription_date")
    val nextSubscriptionDate: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_subscribed_plan_on")
    val isSubscribedPlanOn: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("start_subscription_date")
    val startSubscriptionDate: String? = null
) {
    /**
     * Recomputed on every read by passing the raw start string to
     * DateTimeUtils.subscriptionDateFormat; nothing is cached.
     */
    val startDate: String
        get() = DateTimeUtils.subscriptionDateFormat(startSubscriptionDate)
    /**
     * Formats nextSubscriptionDate the same way startDate does.
     */
    val endDate: String
        get() = DateTimeUtils.subscriptionDateFormat(nextSubscriptionDate)
}
