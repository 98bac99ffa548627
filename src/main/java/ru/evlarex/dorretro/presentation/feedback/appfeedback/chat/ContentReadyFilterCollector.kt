/*
 * Passes downstream only the ContentState values for which isContentOrEmpty() returns true and
 * drops every other value without emitting anything.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

class ContentReadyFilterCollector(
    private val downstream: FlowCollector<ContentState>,
) : FlowCollector<ContentState> {
    override suspend fun emit(value: ContentState) {
        if (value.isContentOrEmpty()) {
            downstream.emit(value)
        }
    }
}
