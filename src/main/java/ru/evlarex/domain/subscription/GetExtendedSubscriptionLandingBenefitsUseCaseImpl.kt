/*
 * Serves landing-page benefits for the extended subscription by reading them from the static info
 * data source inside a cold flow.
 */
package ru.evlarex.domain.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingBenefit
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload

class GetExtendedSubscriptionLandingBenefitsUseCaseImpl(
    private val dataSource: StaticInfoDataSource,
) : GetExtendedSubscriptionLandingBenefitsUseCase,
    FlowUseCaseImpl<ExtendedSubscriptionLandingPayload, List<ExtendedSubscriptionLandingBenefit>>() {
    override fun createFlow(param: ExtendedSubscriptionLandingPayload): Flow<Result<List<ExtendedSubscriptionLandingBenefit>>> =
        flow {
            // The lookup runs on each collection, not when createFlow is called. Its list is
            // emitted once as a success, and an exception from the data source is not wrapped into
            // a failure here.
            val data = dataSource.getSubscriptionLandingItems(param)

            emit(Result.success(data))
        }
}
