package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Holds description text plus optional extensions; Gson does not enforce the non-null description,
 * so an absent key still yields null.
 */
data class ExtendedBackOfferDataDto(
  @SerializedName("description") val description: String,
  @SerializedName("extensions") val extensions: List<ExtendedBackOfferExtensionDto>?,
)
