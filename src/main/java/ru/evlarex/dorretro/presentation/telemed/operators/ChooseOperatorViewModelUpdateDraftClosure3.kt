/*
 * Collector for the draft-update flow that discards each emitted draft. If the flow emits nothing,
 * the shared reference keeps whatever value it already held.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

internal class ChooseOperatorViewModelUpdateDraftClosure3(
    private val changed: AtomicReference<Boolean?>,
) : FlowCollector<ChatDraft> {
    // Marks that the draft update emitted a value
    override suspend fun emit(value: ChatDraft) {
        changed.set(true)
    }
}
