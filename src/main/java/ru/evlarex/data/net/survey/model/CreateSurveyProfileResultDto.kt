package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * The saved survey profile: its uuid and the id of its result.
 */
data class CreateSurveyProfileResultDto(
    @SerializedName("profile_uuid") val profileUuid: String?,
    @SerializedName("id") val id: Int?,
)
