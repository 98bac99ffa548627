package ru.dorretro.feature.telemed.symptomator.symptoms

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

// Stores the id of the updated draft and marks the draft as saved.
internal class SymptomsViewModelUpdateDraftClosure3(
    private val viewModel: SymptomsViewModel,
    private val draftSaved: AtomicReference<Boolean?>,
) : FlowCollector<ChatDraft> {
    /**
     * Called once per emitted draft; the id goes into the saved state handle so it survives
     * process recreation.
     */
    override suspend fun emit(value: ChatDraft) {
        viewModel.savedStateHandle["key_draft_id"] = value.id
        draftSaved.set(true)
    }
}
