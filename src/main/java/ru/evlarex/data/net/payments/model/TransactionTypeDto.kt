/*
 * Gson maps subscription, extended_subscription and their combined string to these three
 * transaction types.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TransactionTypeDto {
    @SerializedName("subscription")
    SUBSCRIPTION,

    @SerializedName("extended_subscription")
    EXTENDED_SUBSCRIPTION,

    @SerializedName("subscription_extended_subscription")
    SUBSCRIPTION_EXTENDED_SUBSCRIPTION,
}
