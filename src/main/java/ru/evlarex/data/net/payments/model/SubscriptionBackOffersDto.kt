/*
 * Wraps a list of back offers together with a show id. Either may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBackOffersDto(
    @SerializedName("back_offers") val backOffers: List<SubscriptionBackOfferDto>?,
    @SerializedName("show_id") val showId: Int?
)
