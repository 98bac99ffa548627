/*
 * Fetches recommendations of one type for a patient and appointment service. It copies the three
 * request fields from the params into a data source payload, then emits the single result as a
 * success from a cold flow.
 */
package ru.evlarex.domain.recommendation.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.recommendation.GetTypeRecommendationsUseCase
import ru.evlarex.domain.recommendation.RecommendationsDataSource
import ru.evlarex.domain.recommendation.model.TypeRecommendation
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.domain.recommendation.model.TypeRecommendationPayload

class GetTypeRecommendationsUseCaseImpl(
    private val recommendationsDataSource: RecommendationsDataSource
) : FlowUseCaseImpl<TypeRecommendationParams, TypeRecommendation>(), GetTypeRecommendationsUseCase {
    override fun createFlow(param: TypeRecommendationParams): Flow<Result<TypeRecommendation>> {
        return flow {
            // The params are mapped field by field, so a field added to the params type but not
            // set here never reaches the data source.
            val recommendationPayload = TypeRecommendationPayload(
                patientId = param.patientId,
                appointmentServiceId = param.appointmentServiceId,
                type = param.type
            )
            // Performed on each collection of the flow; exactly one success is emitted per
            // collection.
            val recommendations = recommendationsDataSource.getRecommendationsType(payload = recommendationPayload)
            emit(Result.success(recommendations))
        }
    }
}
