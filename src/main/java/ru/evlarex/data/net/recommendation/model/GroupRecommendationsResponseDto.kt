/*
 * Gson wrapper holding the optional list of recommendation groups read from "groups".
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class GroupRecommendationsResponseDto(
    @SerializedName("groups")
    val groups: List<GroupRecommendationDto>?
)
