/*
 * Gson wrapper for the recommendations list; Gson does not enforce its non-null type.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class RecommendationsResponseDto(
    @SerializedName("recommendations")
    val recommendations: List<RecommendationDto>
)
