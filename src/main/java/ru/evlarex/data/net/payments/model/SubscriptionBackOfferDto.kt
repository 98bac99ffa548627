/*
 * Identifies one back offer by a numeric id and a type, both nullable.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBackOfferDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: BackOfferTypeDto?
)
