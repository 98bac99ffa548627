/*
 * Pairs a back-offer type with its payload. Either one may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBackOfferDataResponse(
    @SerializedName("type") val type: BackOfferTypeDto?,
    @SerializedName("data") val data: SubscriptionBackOfferDataDto?
)
