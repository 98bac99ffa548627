/*
 * Gson model of the specialities promo content: a title, advantages, a titled doctor list, a
 * price, titled mini blocks and a button label, plus a speciality id and age type. Every field is
 * nullable with no default, so Gson leaves any key absent from the JSON as null, and callers must
 * handle each one missing.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.ApiAgeType

data class SearchSpecialitiesPromoBlocksDto(
  @SerializedName("title")
  val title: String?,
  @SerializedName("advantages")
  val advantages: List<SearchSpecialitiesAdvantageDto>?,
  @SerializedName("doctors_title")
  val doctorsTitle: String?,
  @SerializedName("doctors")
  val doctors: List<PromoblockSubscriptionDoctorDto>?,
  @SerializedName("price")
  val price: String?,
  @SerializedName("mini_blocks_title")
  val miniBlocksTitle: String?,
  @SerializedName("mini_blocks")
  val miniBlocks: List<SearchSpecialitiesMiniBlockDto>?,
  @SerializedName("button")
  val button: String?,
  @SerializedName("speciality_id")
  val specialityId: Int?,
  @SerializedName("age_type")
  val ageType: ApiAgeType?,
)
