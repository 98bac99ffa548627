/*
 * Gson shape of one doctor entry in the telemed draft response. Every field is nullable, so a
 * missing or null JSON key becomes null instead of failing. toDraftDoctor in DraftDoctorsDtoKt
 * turns it into the domain DraftDoctor.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

/**
 * rating arrives as a string, while the counts and experience are integers. Each SpecialtyDto in
 * specialities is mapped separately during conversion.
 */
data class DraftDoctorDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("avatar") val avatar: String?,
  @SerializedName("rating") val rating: String?,
  @SerializedName("ratings_count") val ratingsCount: Int?,
  @SerializedName("responses_count") val responsesCount: Int?,
  @SerializedName("scores_count") val scoresCount: Int?,
  @SerializedName("degree") val degree: String?,
  @SerializedName("experience") val experience: Int?,
  @SerializedName("is_online") val isOnline: Boolean?,
  @SerializedName("is_telemed_favorite") val isTelemedFavourite: Boolean?,
  @SerializedName("best_award") val bestAward: Boolean?,
  @SerializedName("operator_id") val operatorId: Int?,
  @SerializedName("is_current_shift") val isCurrentShift: Boolean?,
  @SerializedName("next_shift") val nextShift: String?,
  @SerializedName("predict_text") val predictText: String?,
  @SerializedName("specialities") val specialities: List<SpecialtyDto>?,
  @SerializedName("minutes_till_shift_start") val minutesTillShiftStart: Int?,
)
