/*
 * Wraps one data-source call for telemed recommendations in a flow that emits a single successful
 * Result.
 */
package ru.evlarex.domain.recommendation

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams

/**
 * Получение рекомендации рекомендаций на телемедицину
 */
internal class GetTelemedRecommendationsUseCaseImpl(
    private val dataSource: RecommendationsDataSource
) : FlowUseCaseImpl<TelemedRecommendationParams, List<Recommendation>>(),
    GetTelemedRecommendationsUseCase {

    /**
     * Nothing runs until the flow is collected; each collection calls the data source again and
     * emits one value once that call returns.
     */
    override fun createFlow(param: TelemedRecommendationParams) = flow {
        emit(Result.success(dataSource.getTelemedRecommendations(param)))
    }
}
