/*
 * Loads the subscription mini reviews shown on the paywall from the telemed data source and emits
 * them once as a successful Result for each collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews

class GetPayWallMiniReviewsUseCaseImpl(
    val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionMiniReviews>(),
    GetPayWallMiniReviewsUseCase {
    override fun createFlow(param: Unit): Flow<Result<SubscriptionMiniReviews>> {
        return flow {
            // The Unit parameter carries no data, so every collection makes the same request.
            emit(Result.success(dataSource.getPayWallMiniReviews()))
        }
    }
}
