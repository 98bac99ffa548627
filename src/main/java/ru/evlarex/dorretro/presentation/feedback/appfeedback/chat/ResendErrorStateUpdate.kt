/*
 * Sets one message's sendingJobs entry to LOADING when its viewed-event retry starts, before any
 * result is known.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

internal class ResendErrorStateUpdate(
    private val viewModel: FeedbackChatViewModel,
    private val messageId: Int,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.sendingJobs[messageId] = ContentState.LOADING
    }
}
