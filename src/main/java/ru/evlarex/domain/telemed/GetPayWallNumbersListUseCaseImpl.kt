/*
 * Fetches the subscription numbers list for the paywall from the telemed data source and emits it
 * once as a successful Result for each collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList

class GetPayWallNumbersListUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionNumbersList>(),
    GetPayWallNumbersListUseCase {

    override fun createFlow(param: Unit): Flow<Result<SubscriptionNumbersList>> {
        return flow {
            // Nothing is cached here, so each new collector triggers a fresh data source call.
            emit(Result.success(dataSource.getPayWallNumbersList()))
        }
    }
}
