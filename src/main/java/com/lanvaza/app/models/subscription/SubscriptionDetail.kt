/*
 * Wraps the subscription record found under the userSubscriptionData key.
 */
package com.lanvaza.app.models.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionDetail(
    @SerializedName("userSubscriptionData")
    val subscriptionData: SubscriptionData? = null
)
