/*
 * Provides city elements as a single-value flow: createFlow asks the data source for the elements
 * matching the given Int and emits them wrapped in a success Result.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.onboarding.model.OnboardingCityElements

class GetOnboardingCityElementsUseCaseImpl(
    private val dataSource: OnboardingDataSource
) : GetOnboardingCityElementsUseCase, FlowUseCaseImpl<Int, OnboardingCityElements>() {
    override fun createFlow(param: Int): Flow<Result<OnboardingCityElements>> = flow {
        // The flow is cold, so this call runs only when the flow is collected and repeats on each
        // collection; nothing here turns a thrown exception into a failure Result.
        val info = dataSource.getCityElements(param)
        emit(Result.success(info))
    }
}
