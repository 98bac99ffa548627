/*
 * Collects the filter flow through ContentReadyMapCollector to give a Boolean flow. Each state
 * that reaches the map has already passed the same isContentOrEmpty check, so the values emitted
 * are true.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1(
    private val source: FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContentReadyMapCollector(collector))
    }
}
