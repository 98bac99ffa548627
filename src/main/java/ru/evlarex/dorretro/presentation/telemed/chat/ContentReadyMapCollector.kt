/*
 * Adapts a Boolean collector to accept ContentState values: each state it receives is passed on
 * downstream as the value returned by isContentOrEmpty().
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

class ContentReadyMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<ContentState> {
    override suspend fun emit(value: ContentState) {
        collector.emit(value.isContentOrEmpty())
    }
}
