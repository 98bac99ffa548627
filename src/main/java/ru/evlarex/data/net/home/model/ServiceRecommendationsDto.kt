/*
 * Gson model for a JSON object holding a nullable list of service recommendations.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

data class ServiceRecommendationsDto(
    @SerializedName("recommendations")
    val recommendations: List<ServiceRecommendationDto>?
)
