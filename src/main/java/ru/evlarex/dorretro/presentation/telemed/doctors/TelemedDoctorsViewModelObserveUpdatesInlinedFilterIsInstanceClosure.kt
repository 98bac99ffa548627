/*
 * Narrows an untyped flow to a typed one. Each call to collect subscribes to the source again, and
 * values of other types are dropped without notice.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

// Passes on only extended subscription updates from the source flow
class TelemedDoctorsViewModelObserveUpdatesInlinedFilterIsInstanceClosure(
    private val flow: Flow<*>
) : Flow<AppEvent.ExtendedSubscriptionUpdate> {

    override suspend fun collect(collector: FlowCollector<AppEvent.ExtendedSubscriptionUpdate>) {
        flow.collect { value ->
            if (value is AppEvent.ExtendedSubscriptionUpdate) {
                // The emit suspends the source collection until the downstream has handled the
                // value.
                collector.emit(value)
            }
        }
    }
}
