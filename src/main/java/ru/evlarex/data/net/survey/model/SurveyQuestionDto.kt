/*
 * Gson models of a survey question and its answer options. Both SurveyDto and SurveyProfileDto use
 * them for their questions.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class SurveyQuestionDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: SurveyQuestionTypeDto?,
    @SerializedName("name") val name: String?,
    @SerializedName("answers") val answers: List<SurveyQuestionAnswerDto>?,
    @SerializedName("image_url") val imageUrl: String?,
)

/**
 * isSelected marks the option chosen in a filled-in profile. It is null when the server omits it.
 */
data class SurveyQuestionAnswerDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_selected") val isSelected: Boolean?,
)
