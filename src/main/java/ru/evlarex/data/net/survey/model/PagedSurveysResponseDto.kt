/*
 * One page of survey cards with its page number, total count and page count. All of them are
 * nullable.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class PagedSurveysResponseDto(
    @SerializedName("surveys") val surveys: List<SurveyCardDto>?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("pages") val pages: Int?,
)
