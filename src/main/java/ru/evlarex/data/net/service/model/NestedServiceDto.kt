/*
 * Gson model of one nested service entry that maps snake_case JSON keys to fields. Every field is
 * nullable, so a missing key leaves it null.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.OnlineConsultationDto
import ru.evlarex.data.net.common.model.SourceTypeDto

data class NestedServiceDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("rta_id")
  val rtaId: String?,
  @SerializedName("source")
  val source: SourceTypeDto?,
  @SerializedName("online_consultation")
  val onlineConsultation: OnlineConsultationDto?
)
