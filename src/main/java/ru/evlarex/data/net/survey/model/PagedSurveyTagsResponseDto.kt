/*
 * One page of survey tags with its page number, total count and page count. All of them are
 * nullable.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class PagedSurveyTagsResponseDto(
    @SerializedName("tags") val tags: List<SurveyTagDto>?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("pages") val pages: Int?,
)
