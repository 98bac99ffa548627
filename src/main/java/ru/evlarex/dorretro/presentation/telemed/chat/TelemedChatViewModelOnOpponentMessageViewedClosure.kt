/*
 * A suspend callback that records the Result of handling an opponent event in
 * opponentMessageStates, keyed by that event's id.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.OpponentViewableEvent
import ru.dorretro.core.ui.model.ContentState

internal class TelemedChatViewModelOnOpponentMessageViewedClosure(
    private val viewModel: TelemedChatViewModel,
    private val opponentViewableEvent: OpponentViewableEvent,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        // A failure maps to ERROR and a success to CONTENT, replacing any earlier state for the
        // same id.
        viewModel.opponentMessageStates[opponentViewableEvent.id] =
            if (result.isFailure) ContentState.ERROR else ContentState.CONTENT
    }
}
