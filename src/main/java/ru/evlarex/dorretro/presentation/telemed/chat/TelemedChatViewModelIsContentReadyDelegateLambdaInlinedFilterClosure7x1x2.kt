package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

/**
 * Passes on only the states that hold content or are empty.
 */
class TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1x2<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when {
            (value as ContentState).isContentOrEmpty() -> downstream.emit(value)
        }
    }
}
