/*
 * Maps an offer with a numeric id, a string uuid and a nested ConversationOperatorDto parsed in
 * the same Gson pass.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationResponseOfferDto(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("uuid") val uuid: String? = null,
  @SerializedName("operator") val operator: ConversationOperatorDto? = null
)
