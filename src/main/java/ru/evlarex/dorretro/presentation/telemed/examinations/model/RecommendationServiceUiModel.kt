/*
 * Display form of a recommended service: name, description and price are never null, while id,
 * promotion count and consultation data may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.SourceType

@Immutable
data class RecommendationServiceUiModel(
    val id: Int?,
    val name: String,
    val description: String,
    val price: String,
    val promotionsTotal: Int?,
    val sourceType: SourceType,
    val onlineConsultation: OnlineConsultationUiModel?
)
