package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

/**
 * A doctor of the telemedicine service as listed among operators and favourites.
 */
data class TelemedDoctorDto(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String?,
  @SerializedName("avatar") val avatar: String?,
  @SerializedName("rating") val rating: String?,
  @SerializedName("ratings_count") val ratingsCount: Int?,
  @SerializedName("responses_count") val responsesCount: Int?,
  @SerializedName("scores_count") val scoresCount: Int?,
  @SerializedName("specialities") val specialities: List<SpecialtyDto>?,
  @SerializedName("degree") val degree: String?,
  @SerializedName("experience") val experience: Int?,
  @SerializedName("is_online") val isOnline: Boolean?,
  @SerializedName("is_telemed_favorite") val isTelemedFavorite: Boolean?,
  @SerializedName("best_award") val bestAward: Boolean?,
)
