/*
 * Exposes appointment recommendations for the given params as a cold flow that fetches them from
 * the data source and emits a single successful result before completing.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.recommendation.GetAppointmentRecommendations
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationParams

class GetAppointmentRecommendationsImpl(
    private val recommendationsDataSource: RecommendationsDataSource
) : FlowUseCaseImpl<RecommendationParams, List<Recommendation>>(), GetAppointmentRecommendations {
    override fun createFlow(param: RecommendationParams): Flow<Result<List<Recommendation>>> {
        return flow {
            // Runs only when the flow is collected, once per collection, with the params passed
            // through unchanged; an exception here is not turned into a failed Result by this
            // block.
            val recommendations = recommendationsDataSource.getAppointmentRecommendations(param)
            emit(Result.success(recommendations))
        }
    }
}
