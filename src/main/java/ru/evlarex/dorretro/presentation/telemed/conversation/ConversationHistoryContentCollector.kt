/*
 * Lets a collector of plain values consume a flow of Event wrappers: each event is unwrapped and
 * its content, if any, is passed on.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Forwards only the non-null content of each event downstream.
class ConversationHistoryContentCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Event<T>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            downstream.emit(it as T)
        }
    }
}
