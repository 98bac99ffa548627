package ru.dorretro.feature.telemed.symptomator.symptoms

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.dorretro.core.ui.model.UiEvent

// Error handler of the draft update flow: forwards the failure to the UI as an event.
internal class SymptomsViewModelUpdateDraftClosure2(
    private val viewModel: SymptomsViewModel,
) : suspend (FlowCollector<ChatDraft>, Throwable) -> Unit {
    /**
     * Runs as the catch step of the flow; nothing is re-emitted to the collector, so the flow
     * completes normally after a failure.
     */
    override suspend fun invoke(collector: FlowCollector<ChatDraft>, error: Throwable) {
        viewModel.state.uiEvent.value = UiEvent(error)
    }
}
