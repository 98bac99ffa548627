/*
 * Error handler for the draft-update flow. It ignores the collector and publishes the thrown error
 * into the screen state as a UI event.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.dorretro.core.ui.model.UiEvent

internal class ChooseOperatorViewModelUpdateDraftClosure2(
    private val viewModel: ChooseOperatorViewModel,
) : suspend (FlowCollector<ChatDraft>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatDraft>, error: Throwable) {
        viewModel.state.uiEvent = UiEvent(content = error)
    }
}
