/*
 * A suspend block in the form of a Flow.onCompletion action that resets expressRatingState to
 * None.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ConversationResponse

internal class TelemedChatViewModelOnPositiveExpressRatingClickClosure3(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<Result<ConversationResponse>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<ConversationResponse>>,
        cause: Throwable?,
    ) {
        // The reset ignores cause, so both null and non-null causes end at None.
        viewModel.expressRatingState.value = TelemedChatExpressRating.None
    }
}
