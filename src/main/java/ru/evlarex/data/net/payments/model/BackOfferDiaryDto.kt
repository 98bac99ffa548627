/*
 * Holds a nullable title and icon URL that Gson parses from JSON.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class BackOfferDiaryDto(
  @SerializedName("title") val title: String?,
  @SerializedName("icon_url") val iconUrl: String?,
)
