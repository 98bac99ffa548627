/*
 * Sets the draft's isBtnInProgress to true, marking the start-chat button as busy; the collector
 * is unused, and DorretroPlusViewModelOnStartChatClickClosure3 sets the same flag back to false.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel

internal class DorretroPlusViewModelOnStartChatClickClosure(
    private val chatDraft: ChatDraftUiModel,
) : suspend (FlowCollector<SymptomatorQuestions>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorQuestions>) {
        chatDraft.isBtnInProgress.value = true
    }
}
