/*
 * Suspend-based source of recommendation data, read for example by the telemed use case. Each call
 * returns one result rather than a stream, so the use cases wrap that result in flows themselves.
 * Hiding takes a HideRecommendationPayload, not a Recommendation, so callers must convert before
 * they hide one.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.recommendation.model.GroupRecommendation
import ru.evlarex.domain.recommendation.model.HideRecommendationPayload
import ru.evlarex.domain.recommendation.model.PatientRecommendation
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationParams
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams
import ru.evlarex.domain.recommendation.model.TypeRecommendation
import ru.evlarex.domain.recommendation.model.TypeRecommendationPayload

interface RecommendationsDataSource {

    /**
     * Despite its name, it returns PatientRecommendation items, which is the output type of
     * GetPatientRecommendationsUseCase.
     */
    suspend fun getRecommendationTypes(): List<PatientRecommendation>

    /**
     * Returns grouped recommendations, matching the output of GetRecommendationsUseCase.
     */
    suspend fun getRecommendations(): List<GroupRecommendation>

    /**
     * Takes no parameters, matching the parameterless GetPromoRecommendationsUseCase.
     */
    suspend fun getPromoRecommendations(): List<Recommendation>

    /**
     * Получение рекомендации для контекста типов сервисов
     */
    suspend fun getRecommendationsType(
        payload: TypeRecommendationPayload
    ): TypeRecommendation

    /**
     * Получение рекомендации рекомендаций на телемедицину
     */
    suspend fun getTelemedRecommendations(
        params: TelemedRecommendationParams
    ): List<Recommendation>

    /**
     * Получение рекомендаций для записи
     */
    suspend fun getAppointmentRecommendations(
        params: RecommendationParams
    ): List<Recommendation>

    /**
     * Скрывает рекомендацию
     */
    suspend fun hideRecommendation(payload: HideRecommendationPayload)
}
