/*
 * Wrapper around the list of results of a survey.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class SurveyResultsResponseDto(
    @SerializedName("results") val results: List<SurveyResultDto>?,
)
