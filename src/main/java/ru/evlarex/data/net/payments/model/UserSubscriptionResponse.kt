/*
 * Response wrapper carrying one subscription; null if the key is absent.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class UserSubscriptionResponse(
    @SerializedName("subscription")
    val subscription: SubscriptionDto? = null,
)
