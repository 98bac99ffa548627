/*
 * Returns grouped recommendations from the data source as a cold flow with one successful
 * emission. No params are needed, so the Unit argument is ignored.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.recommendation.GetRecommendationsUseCase
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.GroupRecommendation

class GetRecommendationsUseCaseImpl(
    private val dataSource: RecommendationsDataSource
) : FlowUseCaseImpl<Unit, List<GroupRecommendation>>(), GetRecommendationsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<GroupRecommendation>>> {
        return flow {
            // Any exception from this call leaves the flow builder instead of being emitted as a
            // failure.
            val recommendations = dataSource.getRecommendations()
            emit(Result.success(recommendations))
        }
    }
}
