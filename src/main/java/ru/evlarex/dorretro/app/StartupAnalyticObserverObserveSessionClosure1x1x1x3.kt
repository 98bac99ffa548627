/*
 * Combines the extended user subscription flow and the extended tariff flow, each mapped with
 * mapResultOrNull, and passes each pair to a transform built from the observer.
 */
package ru.evlarex.dorretro.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload

internal class StartupAnalyticObserverObserveSessionClosure1x1x1x3(
    private val observer: StartupAnalyticObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have produced a value, then again whenever either
        // flow emits.
        combine(
            observer.getExtendedUserSubscriptionUseCase(Unit).mapResultOrNull(),
            observer.getExtendedTariffUseCase(GetExtendedTariffPayload()).mapResultOrNull(),
            StartupAnalyticObserverFetchExtendedUserSubscriptionClosure2(observer)
        ).collect()
    }
}
