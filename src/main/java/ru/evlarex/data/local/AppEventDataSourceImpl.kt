/*
 * Passes app events to observers over a hot shared flow with no replay: each save ends in one
 * tryEmit per event, and observers get a read-only view, so they see only events emitted after
 * they start collecting.
 */
package ru.evlarex.data.local

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.AppEventDataSource

class AppEventDataSourceImpl : AppEventDataSource {

    /**
     * Ten extra slots with DROP_OLDEST keep tryEmit from ever failing; an observer that falls
     * behind loses its oldest events first.
     */
    private val sharedFlow = MutableSharedFlow<AppEvent>(extraBufferCapacity = MAX_BUFFER_SIZE, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val flow = sharedFlow.asSharedFlow()

    companion object {
        private const val MAX_BUFFER_SIZE = 10
    }

    override fun saveEvents(vararg events: AppEvent) {
        for (event in events) {
            saveEvent(event)
        }
    }

    override fun saveEventList(events: List<AppEvent>) {
        for (event in events) {
            saveEvent(event)
        }
    }

    override fun saveEvent(event: AppEvent) {
        sharedFlow.tryEmit(event)
    }

    override fun observeEvents(): Flow<AppEvent> =
        flow
}
