/*
 * Gson shape of one titled group of recommendations, where both the title and the list may be
 * null.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class GroupRecommendationDto(
    @SerializedName("title")
    val title: String?,

    @SerializedName("recommendations")
    val recommendations: List<RecommendationDto>?
)
