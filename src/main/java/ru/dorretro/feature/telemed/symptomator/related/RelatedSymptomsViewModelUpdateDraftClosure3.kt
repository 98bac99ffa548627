/*
 * Draft-flow collector that ignores each draft's content and only stores true in the shared
 * AtomicReference, so its owner can check afterwards whether anything arrived.
 */
package ru.dorretro.feature.telemed.symptomator.related

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft

/**
 * Marks that the draft flow emitted a value.
 */
internal class RelatedSymptomsViewModelUpdateDraftClosure3(
    private val changed: AtomicReference<Boolean?>
) : FlowCollector<ChatDraft> {
    override suspend fun emit(value: ChatDraft) {
        changed.set(true)
    }
}
