/*
 * Gson model of one far-distant promo block item, read from snake_case keys; every field is
 * nullable, so any key missing from the JSON arrives as null.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.OnlineConsultationDto
import ru.evlarex.data.net.common.model.SourceTypeDto

data class FarDistantPromoBlockItemDto(
  @SerializedName("city_name") val cityName: String?,
  @SerializedName("entity_count_text") val entityCountText: String?,
  @SerializedName("button_text") val buttonText: String?,
  @SerializedName("picture_url") val pictureUrl: String?,
  @SerializedName("city_id") val cityId: String?,
  @SerializedName("source") val source: SourceTypeDto?,
  @SerializedName("online_consultation") val onlineConsultation: OnlineConsultationDto?,
)
