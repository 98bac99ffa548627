package ru.evlarex.domain.recommendation

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientData

/**
 * Получение рекомендации для пациента
 */
interface GetRecommendationsFillPatientUseCase :
    FlowUseCase<Unit, RecommendationsFillPatientData>
