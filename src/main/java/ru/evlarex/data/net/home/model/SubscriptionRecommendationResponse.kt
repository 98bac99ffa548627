/*
 * Gson wrapper whose recommendations key holds a nullable list of SubscriptionRecommendationDto
 * entries.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRecommendationResponse(
    @SerializedName("recommendations")
    val recommendations: List<SubscriptionRecommendationDto>?
)
