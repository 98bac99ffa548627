package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationParams

/**
 * Получение рекомендаций для записи
 */
interface GetAppointmentRecommendations : FlowUseCase<RecommendationParams, List<Recommendation>>
