/*
 * Turns a flow of Event-wrapped routes into a flow of plain routes: each collection subscribes
 * upstream and wraps the collector so that events without content are skipped.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class ConversationHistoryFragmentSetObserversLambdaInlinedMapNotNullClosure3x1(
    private val upstream: Flow<Event<ConversationHistoryRoute>>
) : Flow<ConversationHistoryRoute> {
    override suspend fun collect(collector: FlowCollector<ConversationHistoryRoute>) {
        upstream.collect(ConversationHistoryContentCollector(collector))
    }
}
