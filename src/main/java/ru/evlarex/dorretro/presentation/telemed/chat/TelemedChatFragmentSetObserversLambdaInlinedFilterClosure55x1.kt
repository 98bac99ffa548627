/*
 * Wraps an upstream TelemedChatEvent flow as a new Flow that filters events by type. It keeps no
 * state, so each collect starts a fresh upstream collection, and events arrive in upstream order.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TelemedChatFragmentSetObserversLambdaInlinedFilterClosure55x1(
    private val upstream: Flow<TelemedChatEvent>,
) : Flow<TelemedChatEvent> {
    // Passes on only the events that mark messages as viewed or retrieved
    override suspend fun collect(collector: FlowCollector<TelemedChatEvent>) {
        upstream.collect { event ->
            if (event is TelemedChatEvent.CheckViewedMessages ||
                event is TelemedChatEvent.UserMessageRetrieved
            ) {
                collector.emit(event)
            }
        }
    }
}
