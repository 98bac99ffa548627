/*
 * Gson shape of one recommendation, which toRecommendation converts to the domain model.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except service, which Gson can still leave null despite its type, so the
 * mapper checks it.
 */
data class RecommendationDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("whom")
    val whom: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("related_url")
    val relatedUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("service")
    val service: RecommendationServiceDto
)
