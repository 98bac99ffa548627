package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * An entity which appears in the conclusion when a doctor advises an additional appointment.
 */
data class ConsultationRecommendedDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("services")
    val services: List<ConclusionServiceDto>?,
)
