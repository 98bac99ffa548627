/*
 * Handles a failure of the chat draft flow by passing the error to the view model's showError; it
 * emits nothing to the collector.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

internal class SymptomatorQuestionsViewModelUpdateDraftClosure2(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<ChatDraft>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatDraft>, error: Throwable) {
        viewModel.showError(error)
    }
}
