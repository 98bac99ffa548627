package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

/**
 * A service in a clinic offered after a consultation or a survey.
 */
data class TelemedSectionOfflineServiceDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("image_url") val imageUrl: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("min_price") val minPrice: Int?,
  @SerializedName("url") val url: String?,
  @SerializedName("speciality_id") val specialityId: Int?,
  @SerializedName("age_type") val ageType: AgeTypeDto?,
)

/**
 * A service without an id or a speciality cannot be opened and is left out (null); no age type
 * reads as both ages.
 */
fun TelemedSectionOfflineServiceDto.toTelemedSectionOfflineService(): TelemedSectionOfflineService? {
  val serviceId = id ?: return null
  val serviceSpecialityId = specialityId ?: return null
  return TelemedSectionOfflineService(
    id = serviceId,
    imageUrl = imageUrl.orEmpty(),
    name = name.orEmpty(),
    minPrice = minPrice,
    url = url.orEmpty(),
    specialityId = serviceSpecialityId,
    ageType = ageType.toDomain() ?: AgeType.BOTH,
  )
}
