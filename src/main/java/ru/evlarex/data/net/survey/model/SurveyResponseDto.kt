/*
 * Wrapper around one survey under the key survey. Unlike SurveyProfileDto, SurveyDto carries no
 * uuid and no results, only the questions to answer.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * survey is null when the key is absent from the response.
 */
data class SurveyResponseDto(
    @SerializedName("survey") val survey: SurveyDto?,
)

/**
 * A survey with its questions, to be answered.
 */
data class SurveyDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("questions") val questions: List<SurveyQuestionDto>?,
)
