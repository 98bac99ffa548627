/*
 * Gson model of a doctor in a subscription promo block, converted by
 * toPromoblockSubscriptionDoctor; every field is nullable, but that conversion drops any doctor
 * whose id is null.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

data class PromoblockSubscriptionDoctorDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("picture") val picture: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("specialties") val specialties: List<SpecialtyDto>?,
  @SerializedName("category") val category: String?,
  @SerializedName("degree") val degree: String?,
  @SerializedName("experience") val experience: Int?,
  @SerializedName("rating") val rating: Float?,
  @SerializedName("response") val response: String?,
  @SerializedName("responses_count") val responsesCount: Int?,
  @SerializedName("scores_count") val scoresCount: Int?,
  @SerializedName("share_link") val shareLink: String?,
)
