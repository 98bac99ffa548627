package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a data about plan of the survey of the [ConclusionDto].
 */
data class ConclusionSurveyPlanDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("services")
    val services: List<ConclusionServiceDto>?,
    @SerializedName("partners")
    val partners: List<PartnerDiscountCardDto>?,
)
