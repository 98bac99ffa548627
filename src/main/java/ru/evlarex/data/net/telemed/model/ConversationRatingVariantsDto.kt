/*
 * Wraps the JSON variants array; a missing key leaves variants null rather than empty.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationRatingVariantsDto(
  @SerializedName("variants") val variants: List<ConversationRatingVariantDto>? = null
)
