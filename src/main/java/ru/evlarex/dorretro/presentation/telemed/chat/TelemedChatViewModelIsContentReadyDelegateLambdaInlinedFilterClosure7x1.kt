/*
 * Every collect call starts a new collection of source, with the downstream collector wrapped in a
 * ...Closure7x1x2 instance that decides which states pass.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

/**
 * Пропускает элементы source через фильтрующий коллектор.
 */
class TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1(private val source: Flow<ContentState>) : Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        source.collect(TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1x2(collector))
    }
}
