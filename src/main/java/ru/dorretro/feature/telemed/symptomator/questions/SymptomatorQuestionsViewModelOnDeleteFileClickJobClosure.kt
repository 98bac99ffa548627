/*
 * Switches the view model's loading state on and emits nothing into the collector it receives.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector

internal class SymptomatorQuestionsViewModelOnDeleteFileClickJobClosure(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.stateImpl.setLoading(true)
    }
}
