/*
 * Wraps a ContentState flow so that each collection runs the source through
 * ContentReadyFilterCollector, and only content-or-empty states reach the collector; nothing runs
 * until collect is called.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

class FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1(
    private val source: Flow<ContentState>,
) : Flow<ContentState> {
    override suspend fun collect(collector: FlowCollector<ContentState>) {
        source.collect(ContentReadyFilterCollector(collector))
    }
}
