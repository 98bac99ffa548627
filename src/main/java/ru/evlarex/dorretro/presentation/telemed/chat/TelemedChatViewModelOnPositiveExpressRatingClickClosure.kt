/*
 * A suspend block in the form of a Flow.onStart action that sets expressRatingState to
 * ShowCard(true) and emits nothing to the collector.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationResponse

internal class TelemedChatViewModelOnPositiveExpressRatingClickClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<Result<ConversationResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ConversationResponse>>) {
        viewModel.expressRatingState.value = TelemedChatExpressRating.ShowCard(true)
    }
}
