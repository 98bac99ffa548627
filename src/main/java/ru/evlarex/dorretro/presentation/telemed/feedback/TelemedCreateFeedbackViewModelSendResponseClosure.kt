/*
 * Sets loading to true before sending and emits nothing to the collector, so the flow's values
 * pass through untouched. Assigning a LiveData value requires the main thread.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationResponse

// Shows the loading state when sending starts
internal class TelemedCreateFeedbackViewModelSendResponseClosure(
    private val viewModel: TelemedCreateFeedbackViewModel,
) : suspend (FlowCollector<Result<ConversationResponse?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ConversationResponse?>>) {
        viewModel.loading.value = true
    }
}
