/*
 * Fetches found entities for a city, optionally narrowed by service and speciality ids. The result
 * is emitted once, wrapped in a success Result, each time the flow is collected.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities

class GetOnboardingFoundEntitiesUseCaseImpl(
    private val dataSource: OnboardingDataSource
) : GetOnboardingFoundEntitiesUseCase, FlowUseCaseImpl<GetOnboardingFoundEntitiesUseCaseParams, OnboardingFoundEntities>() {
    override fun createFlow(param: GetOnboardingFoundEntitiesUseCaseParams): Flow<Result<OnboardingFoundEntities>> =
        flow {
            // The nullable service and speciality ids are passed through unchanged, so the data
            // source decides how a null is treated.
            val foundServices = dataSource.getFoundEntities(
                param.cityId,
                param.serviceId,
                param.specialityId
            )
            emit(Result.success(foundServices))
        }
}
