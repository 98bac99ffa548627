/*
 * Turns each incoming ContentState into the Boolean that isContentOrEmpty() returns and emits it,
 * so every input value yields exactly one output value.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

class ContentReadyMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ContentState> {
    override suspend fun emit(value: ContentState) {
        downstream.emit(value.isContentOrEmpty())
    }
}
