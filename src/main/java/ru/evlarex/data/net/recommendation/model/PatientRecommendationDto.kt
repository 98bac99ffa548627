/*
 * Gson shape of a patient entry, holding a nullable id, a "whom" string and the type previews read
 * from "recommendation_types".
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class PatientRecommendationDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("recommendation_types")
    val types: List<TypeRecommendationPreviewDto>?,
    @SerializedName("whom")
    val whom: String?
)
