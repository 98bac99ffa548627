/*
 * Fetches popular search results for a city and optional query from the data source. It emits them
 * once as a success Result when the flow is collected.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.onboarding.model.OnboardingPopularSearchResult

class GetOnboardingPopularSearchUseCaseImpl(
    private val dataSource: OnboardingDataSource
) : GetOnboardingPopularSearchUseCase,
    FlowUseCaseImpl<GetOnboardingPopularSearchUseCaseParams, OnboardingPopularSearchResult>() {
    override fun createFlow(param: GetOnboardingPopularSearchUseCaseParams): Flow<Result<OnboardingPopularSearchResult>> =
        flow {
            // Unlike the placements search, the query is not checked for blankness here. Null or
            // blank text reaches the data source as given.
            val result = dataSource.getPopularSearch(param.cityId, param.query)
            emit(Result.success(result))
        }

}
