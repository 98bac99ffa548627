/*
 * Gson shape of the service attached to a recommendation, with every field nullable; the source
 * and online consultation are nested DTOs that toRecommendation converts to domain types, falling
 * back to a default when the source is null.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.OnlineConsultationDto
import ru.evlarex.data.net.common.model.SourceTypeDto

data class RecommendationServiceDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("promotions_total")
    val promotionsTotal: Int?,
    @SerializedName("source")
    val source: SourceTypeDto?,
    @SerializedName("online_consultation")
    val onlineConsultation: OnlineConsultationDto?
)
