package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.profiles.model.RatingDto

/**
 * A page of responses about a clinic or a doctor, with the rating summary of all of them.
 */
data class PagedResponsesDto(
    @SerializedName("responses") val responses: List<ResponseDto>?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("pages") val pages: Int?,
    @SerializedName("ratings") val ratings: List<RatingDto>?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("total_proved") val totalProved: Int?,
    @SerializedName("total_proved_scores") val totalProvedScores: Int?,
    @SerializedName("total_blocked") val totalBlocked: Int?,
    @SerializedName("total_irrelevant") val totalIrrelevant: Int?,
)
