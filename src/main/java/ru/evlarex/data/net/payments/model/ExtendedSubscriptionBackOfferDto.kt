package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Holds an optional list of back offer types read from back_offers.
 */
data class ExtendedSubscriptionBackOfferDto(
  @SerializedName("back_offers") val backOffers: List<ExtendedBackOfferTypeDto>?,
)
