/*
 * Lists the subscription statuses, mapping each snake_case JSON string to an enum constant through
 * SerializedName.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatusDto {
    @SerializedName("active") ACTIVE,
    @SerializedName("waiting_for_activation") WAITING_FOR_ACTIVATION,
    @SerializedName("waiting_for_payment") WAITING_FOR_PAYMENT,
    @SerializedName("expired") EXPIRED,
    @SerializedName("canceled") CANCELED,
}
