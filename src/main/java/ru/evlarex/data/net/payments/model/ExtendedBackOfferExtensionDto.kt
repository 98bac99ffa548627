package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Holds one extension entry with an optional icon URL and a text line.
 */
data class ExtendedBackOfferExtensionDto(
  @SerializedName("icon_url") val iconUrl: String?,
  @SerializedName("text") val text: String?,
)
