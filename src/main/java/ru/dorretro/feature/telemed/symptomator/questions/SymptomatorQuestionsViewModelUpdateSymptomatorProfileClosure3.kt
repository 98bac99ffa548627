/*
 * Acts as the final hook of the profile update flow: it clears the view model's loading flag
 * whether cause is null or set, and never inspects cause.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure3(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<Result<SymptomatorProfile>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SymptomatorProfile>>, cause: Throwable?) {
        viewModel.loadingState.set(false)
    }
}
