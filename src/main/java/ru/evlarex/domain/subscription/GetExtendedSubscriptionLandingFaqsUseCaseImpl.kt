/*
 * Serves the landing FAQs as a flow use case: createFlow wraps a single data-source call in a cold
 * flow that emits one successful Result holding the returned list.
 */
package ru.evlarex.domain.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingFaq
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload

internal class GetExtendedSubscriptionLandingFaqsUseCaseImpl(
    private val dataSource: StaticInfoDataSource,
) : FlowUseCaseImpl<ExtendedSubscriptionLandingPayload, List<ExtendedSubscriptionLandingFaq>>(),
    GetExtendedSubscriptionLandingFaqsUseCase {
    override fun createFlow(param: ExtendedSubscriptionLandingPayload): Flow<Result<List<ExtendedSubscriptionLandingFaq>>> =
        flow {
            // The data source is queried only when the flow is collected, and once again on each
            // new collection.
            emit(Result.success(dataSource.getSubscriptionLandingBuilder(param)))
        }
}
