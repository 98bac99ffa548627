/*
 * Holds a banner's display settings parsed by Gson from snake_case JSON keys. Every field is
 * nullable, so an absent key leaves it null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto

data class StaticBannerSettingsDto(
  @SerializedName("position_interval")
  val positionInterval: Int?,

  @SerializedName("is_promo")
  val isPromo: Boolean?,

  @SerializedName("customize_speciality_id")
  val customizeSpecialityId: Int?,

  @SerializedName("customize_age_type")
  val customizeAgeType: AgeTypeDto?,
)
