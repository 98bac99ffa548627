/*
 * Supplies the patient recommendation list, read from the data source's recommendation types, as a
 * cold flow that emits one successful result and then completes. The Unit param carries no input.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.recommendation.GetPatientRecommendationsUseCase
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.PatientRecommendation

class GetPatientRecommendationsUseCaseImpl(
    private val recommendationsDataSource: RecommendationsDataSource
) : FlowUseCaseImpl<Unit, List<PatientRecommendation>>(), GetPatientRecommendationsUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<PatientRecommendation>>> {
        return flow {
            // The fetch is lazy and repeats on every collection, so collecting twice queries the
            // data source twice.
            val recommendations = recommendationsDataSource.getRecommendationTypes()
            emit(Result.success(recommendations))
        }
    }
}
