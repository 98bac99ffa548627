/*
 * Reads the cached user once, decides from its subscription whether a transaction start should be
 * reported, and, if so, forwards the payload to the data source and emits Unit.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.evlarex.domain.user.GetUserCachedUseCase

internal class LogAnalyticsTransactionStartUseCaseImpl(
    private val paymentsDataSource: PaymentsDataSource,
    private val getUserCachedUseCase: GetUserCachedUseCase,
) : FlowUseCaseImpl<LogAnalyticsTransactionPayload, Unit>(),
    LogAnalyticsTransactionStartUseCase {

    override fun createFlow(param: LogAnalyticsTransactionPayload): Flow<Result<Unit>> {
        return flow {
            // Only the first value of the cached-user flow is used, and getOrNull turns a failed
            // lookup into null, which skips logging just like a missing user.
            val user = getUserCachedUseCase(Unit).first().getOrNull()
            // Only log for users without a subscription or with an expired or canceled one
            if (user == null ||
                (
                    user.subscription != null &&
                        user.subscription.status !in listOf(
                            SubscriptionStatus.EXPIRED,
                            SubscriptionStatus.CANCELED,
                        )
                    )
            ) {
                // Returning here completes the flow with no emission, so a collector gets no
                // result at all rather than a failure; for example, a user with an active
                // subscription ends here.
                return@flow
            }
            paymentsDataSource.analyticsTransactionStart(param)
            emit(Result.success(Unit))
        }
    }
}
