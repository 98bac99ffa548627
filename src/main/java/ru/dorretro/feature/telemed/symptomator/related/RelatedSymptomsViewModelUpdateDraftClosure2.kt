/*
 * Catch-shaped handler for the draft flow: it only posts the error as a UiEvent to pendingSymptom
 * and, unlike the profile error handler, leaves the sheet flag untouched.
 */
package ru.dorretro.feature.telemed.symptomator.related

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.dorretro.core.ui.model.UiEvent

/**
 * Handles errors of the draft flow in updateDraft.
 */
internal class RelatedSymptomsViewModelUpdateDraftClosure2(
    private val viewModel: RelatedSymptomsViewModel
) : suspend (FlowCollector<ChatDraft>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatDraft>, error: Throwable) {
        viewModel.symptomsState.pendingSymptom.value = UiEvent(error)
    }
}
