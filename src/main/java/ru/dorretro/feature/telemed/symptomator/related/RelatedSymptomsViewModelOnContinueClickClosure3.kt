/*
 * Matches a Flow catch action for profiles: it wraps the error in a UiEvent stored in
 * pendingSymptom and sets the sheet flag false, so a failure never leaves the sheet showing.
 */
package ru.dorretro.feature.telemed.symptomator.related

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.core.ui.model.UiEvent

/**
 * Handles errors of the profile flow in onContinueClick.
 */
internal class RelatedSymptomsViewModelOnContinueClickClosure3(
    private val viewModel: RelatedSymptomsViewModel
) : suspend (FlowCollector<SymptomatorProfile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorProfile>, error: Throwable) {
        viewModel.symptomsState.pendingSymptom.value = UiEvent(error)
        viewModel.symptomsState.isSheetVisible.value = false
    }
}
