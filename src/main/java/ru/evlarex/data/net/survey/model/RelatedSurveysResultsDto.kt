/*
 * Wrapper around the list of surveys related to a survey.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class RelatedSurveysResultsDto(
    @SerializedName("related_surveys") val relatedSurveys: List<SurveyCardDto>?,
)
