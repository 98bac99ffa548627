/*
 * Streams the user's subscription from the local store while refreshing it through the update use
 * case and copying each refreshed subscription into analytics user properties. Refresh errors are
 * sent downstream as failures, while refreshed values only feed analytics. Subscribers receive
 * data only from the local store. When the store holds no cached subscription, the refresh is
 * collected to completion before local data flows; otherwise both run at the same time.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.payments.model.toStatusLabel

internal class GetUserSubscriptionUseCaseImpl(
    private val localDataSource: UserSubscriptionDbDataSource,
    private val analyticsLogger: AnalyticsLogger,
    private val updateUserSubscriptionUseCase: UpdateUserSubscriptionUseCase
) : FlowUseCaseImpl<Unit, UserSubscription>(), GetUserSubscriptionUseCase {
    /**
     * channelFlow is needed because the refresh's error handler and the local store both send from
     * coroutines launched in this scope.
     */
    override fun createFlow(param: Unit): Flow<Result<UserSubscription>> = channelFlow {
        val subscriptionFlow = updateUserSubscriptionUseCase(Unit)
            .mapResultOrThrow()
            .catch { send(Result.failure(it)) }
            .onEach { subscription ->
                val sub = subscription.subscription

                analyticsLogger.setUserProperty(
                    UserPropertyKey.SUBSCRIPTION_STATUS to sub?.status.toStatusLabel()
                )

                analyticsLogger.setUserProperty(
                    UserPropertyKey.HAD_SUBSCRIPTION to (sub != null)
                )

                // With no subscription the plan period is reported as 0.
                analyticsLogger.setUserProperty(
                    UserPropertyKey.SUBSCRIPTION_PLAN_PERIOD to (sub?.tariff?.period ?: 0)
                )

                // The remaining properties read the tariff and dates, so they are skipped when
                // there is no subscription.
                if (sub != null) {
                    analyticsLogger.setUserProperty(
                        UserPropertyKey.SUBSCRIPTION_PLAN_INTERVAL to sub.tariff.interval.toApiValue()
                    )

                    analyticsLogger.setUserProperty(
                        UserPropertyKey.NEXT_PAYMENT_DATE to sub.activeTill
                    )

                    analyticsLogger.setUserProperty(
                        UserPropertyKey.LAST_PAYMENT_VALUE to sub.tariff.price.amount
                    )

                    analyticsLogger.setUserProperty(
                        UserPropertyKey.LAST_PAYMENT_DATE to sub.activeFrom
                    )
                }
            }

        // Without a cached subscription (the store always emits, with a null subscription when it
        // holds none), wait for the update before emitting local data
        if (localDataSource.getUserSubscription().firstOrNull()?.subscription == null) {
            // Suspends until the refresh completes or fails, so the first local emission already
            // reflects the update.
            subscriptionFlow.collect()
        } else {
            // The refresh runs in the background, and the cached value is emitted without waiting
            // for it.
            subscriptionFlow.launchIn(this)
        }

        // distinctUntilChanged drops consecutive equal snapshots, for example the store
        // re-emitting the same subscription after a refresh that changed nothing.
        localDataSource.getUserSubscription()
            .distinctUntilChanged()
            .map { Result.success(it) }
            .onEach { send(it) }
            .launchIn(this)
    }
}
