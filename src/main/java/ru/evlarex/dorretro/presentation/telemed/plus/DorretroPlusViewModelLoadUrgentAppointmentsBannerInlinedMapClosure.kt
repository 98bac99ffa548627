/*
 * Maps each ConversationsData from source to the UUID of its first closed conversation.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationsData

class DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedMapClosure(
    private val source: Flow<ConversationsData>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { conversationsData ->
            val uuid = conversationsData.closedConversations.firstOrNull()?.uuid
            collector.emit(uuid)
        }
    }
}
