/*
 * Patient update request body. birthday and gender may be null, but the diaries list of
 * ChosenDiaryDto is required.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto

data class UpdateHTPatientRequestDto(
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: GenderDto?,
    @SerializedName("diaries") val diaries: List<ChosenDiaryDto>,
)
