/*
 * Passes on only those Event items that are non-null and not yet handled, emitting their Unit
 * content to the wrapped collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class DorretroPlusFragmentSetObserversInlinedMapNotNullClosure2x2(
    val collector: FlowCollector<Unit>
) : FlowCollector<Event<Unit>?> {

    // Forwards only events that have not been handled yet
    override suspend fun emit(value: Event<Unit>?) {
        val unit = value?.getContentIfNotHandled()
        if (unit != null) {
            collector.emit(unit)
        }
    }
}
