/*
 * Streams tariffs analytics: on collection it loads the current value from the data source once,
 * then reloads and emits it again each time a tariffs analytics update app event arrives.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.model.TariffsAnalytics

class GetTariffsAnalyticsUseCaseImpl(
    private val dataSource: PaymentsDataSource,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<Unit, TariffsAnalytics>(), GetTariffsAnalyticsUseCase {
    override fun createFlow(param: Unit): Flow<Result<TariffsAnalytics>> {
        return flow {
            // The initial load runs when collection starts, so each new collector gets a fresh
            // value before any reload triggered by an event.
            emit(Result.success(dataSource.getTariffsAnalytics()))
            // Reload the analytics each time a tariffs analytics update event arrives
            emitAll(
                getAppEventsUseCase()
                    .filter { it is AppEvent.TariffsAnalyticsUpdate }
                    .map { Result.success(dataSource.getTariffsAnalytics()) }
            )
        }
    }
}
