/*
 * Describes the service behind a recommendation. Every field except sourceType can be null,
 * including the online consultation details.
 */
package ru.evlarex.domain.recommendation.model

import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.SourceType

data class RecommendationService(
    val id: Int?,
    val name: String?,
    val description: String?,
    val price: String?,
    val promotionsTotal: Int?,
    val sourceType: SourceType,

    val onlineConsultation: OnlineConsultation?
)
