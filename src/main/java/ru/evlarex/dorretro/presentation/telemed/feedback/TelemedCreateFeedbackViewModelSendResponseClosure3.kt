/*
 * Runs with any completion cause, including null for a normal end, so failure and cancellation
 * also clear both flags. Sending returns to false, its initial value, and loading goes back to
 * false.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationResponse

// Resets the sending and loading state once the flow completes
internal class TelemedCreateFeedbackViewModelSendResponseClosure3(
    private val viewModel: TelemedCreateFeedbackViewModel,
) : suspend (FlowCollector<Result<ConversationResponse?>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ConversationResponse?>>, cause: Throwable?) {
        viewModel.sending.set(false)
        viewModel.loading.value = false
    }
}
