/*
 * Suspend function object taking a collector of profile results; each call switches the shared
 * sheet flag on, which the success and error handlers here later switch off.
 */
package ru.dorretro.feature.telemed.symptomator.related

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

/**
 * Shows the sheet when the profile flow starts in onContinueClick.
 */
internal class RelatedSymptomsViewModelOnContinueClickClosure(
    private val viewModel: RelatedSymptomsViewModel
) : suspend (FlowCollector<Result<SymptomatorProfile>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SymptomatorProfile>>) {
        viewModel.symptomsState.isSheetVisible.value = true
    }
}
