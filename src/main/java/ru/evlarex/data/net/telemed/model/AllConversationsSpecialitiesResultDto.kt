/*
 * Gson model carrying a nullable specialities list and the nullable has_concierge flag.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

data class AllConversationsSpecialitiesResultDto(
  @SerializedName("specialities") val specialities: List<SpecialtyDto>?,
  @SerializedName("has_concierge") val hasConcierge: Boolean?
)
