/*
 * Gson models of one survey result. Both SurveyProfileDto and SurveyResultsResponseDto use them.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * The value and its maximum arrive as preformatted strings, so no number formatting happens here.
 */
data class SurveyResultDto(
    @SerializedName("result_id") val resultId: Int?,
    @SerializedName("formatted_value") val formattedValue: String?,
    @SerializedName("formatted_max_value") val formattedMaxValue: String?,
    @SerializedName("parameter") val parameter: SurveyResultParameterDto?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("additional_text") val additionalText: String?,
)

/**
 * The parameter a result measures, given by id and title.
 */
data class SurveyResultParameterDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
)
