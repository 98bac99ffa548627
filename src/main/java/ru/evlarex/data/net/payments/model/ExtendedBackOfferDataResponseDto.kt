package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs an optional back offer type with its optional data, both parsed by Gson.
 */
data class ExtendedBackOfferDataResponseDto(
  @SerializedName("type") val type: ExtendedBackOfferTypeDto?,
  @SerializedName("data") val data: ExtendedBackOfferDataDto?,
)
