/*
 * Acts as the start hook of the profile update flow: it raises the view model's shared loading
 * flag and emits nothing.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure(
    private val showProgress: Boolean,
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<Result<SymptomatorProfile>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SymptomatorProfile>>) {
        // When showProgress is false the flag keeps its current value; Closure3 later sets it to
        // false.
        if (showProgress) {
            viewModel.loadingState.set(true)
        }
    }
}
