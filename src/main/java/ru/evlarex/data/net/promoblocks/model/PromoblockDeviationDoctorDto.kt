/*
 * Gson model of a doctor in a deviation promo block; every field is nullable, with rating a Float
 * and experience and both counts Ints.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

data class PromoblockDeviationDoctorDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("avatar") val avatar: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("specialities") val specialities: List<SpecialtyDto>?,
  @SerializedName("category") val category: String?,
  @SerializedName("degree") val degree: String?,
  @SerializedName("experience") val experience: Int?,
  @SerializedName("rating") val rating: Float?,
  @SerializedName("response") val response: String?,
  @SerializedName("responses_count") val responsesCount: Int?,
  @SerializedName("scores_count") val scoresCount: Int?,
)
