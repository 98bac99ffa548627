package ru.dorretro.feature.telemed.symptomator.questions

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

// Remembers whether the draft has a speciality and marks that a draft was received.
internal class SymptomatorQuestionsViewModelUpdateDraftClosure3(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val draftFlag: AtomicReference<Boolean?>,
) : FlowCollector<ChatDraft> {
    override suspend fun emit(value: ChatDraft) {
        // A draft with no speciality leaves this false, which later sends a subscribed Telemed
        // user to Chat instead of ChooseOperator.
        viewModel.hasSpeciality = value.speciality != null
        draftFlag.set(true)
    }
}
