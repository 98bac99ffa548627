/*
 * Wrapper around the saved survey profile, under the key survey_profile.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class CreateSurveyProfileResultResponseDto(
    @SerializedName("survey_profile") val surveyProfileResult: CreateSurveyProfileResultDto?,
)
