package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * A survey as the user filled it in: its questions with the chosen answers and the results.
 */
data class SurveyProfileDto(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("survey_id") val surveyId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("questions") val questions: List<SurveyQuestionDto>?,
    @SerializedName("results") val results: List<SurveyResultDto>?,
)
