/*
 * Streams the user's extended subscription from local storage and starts a refresh through the
 * update use case. If local storage already holds a value, the refresh runs alongside observation.
 * If it is empty, the refresh finishes first, so the first local emission comes after it. Refresh
 * errors are sent downstream as failures instead of ending the stream.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.ExtendedSubscriptionDbDataSource

internal class GetExtendedUserSubscriptionUseCaseImpl(
    private val updateExtendedSubscriptionUseCase: UpdateExtendedSubscriptionUseCase,
    private val localDataSource: ExtendedSubscriptionDbDataSource
) : GetExtendedUserSubscriptionUseCase,
    FlowUseCaseImpl<Unit, ExtendedSubscription?>() {
    override fun createFlow(param: Unit): Flow<Result<ExtendedSubscription?>> = channelFlow {
        val refreshSubscriptionUpstream = updateExtendedSubscriptionUseCase(Unit)
            .mapResultOrThrow()
            .catch { send(Result.failure(it)) }

        if (localDataSource.getExtendedSubscription().firstOrNull() != null) {
            // This refresh is launched in the channelFlow scope, so the stream stays open until it
            // finishes too.
            refreshSubscriptionUpstream.launchIn(this)
        } else {
            // In case there is no subscription info in local storage first load subscription info
            refreshSubscriptionUpstream.collect()
        }

        // Equal consecutive values are dropped, so a refresh that writes back an equal
        // subscription emits nothing new.
        localDataSource.getExtendedSubscription()
            .distinctUntilChanged()
            .map<ExtendedSubscription?, Result<ExtendedSubscription?>> {
                Result.success(it)
            }
            .onEach { send(it) }
            .launchIn(this)
    }
}
