/*
 * Forwards to downstream whatever getContentIfNotHandled returns for each event, and emits nothing
 * when that is null.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure1x2<T : Any>(
    val downstream: FlowCollector<T>
) : FlowCollector<Event<T?>> {
    /**
     * Falling back to Unit keeps emit returning Unit when nothing is forwarded.
     */
    override suspend fun emit(value: Event<T?>) = value.getContentIfNotHandled()
        ?.let { downstream.emit(it) }
        ?: Unit
}
