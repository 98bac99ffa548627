/*
 * Resets the draft's isBtnInProgress to false whatever the cause, clearing the busy flag set by
 * DorretroPlusViewModelOnStartChatClickClosure whether cause is null or holds an error.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel

internal class DorretroPlusViewModelOnStartChatClickClosure3(
    private val chatDraft: ChatDraftUiModel,
) : suspend (FlowCollector<SymptomatorQuestions>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorQuestions>, cause: Throwable?) {
        chatDraft.isBtnInProgress.value = false
    }
}
