/*
 * Used as the error handler of the save-record flow, this hands the throwable to the view model's
 * showSaveError and ignores the collector.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryProfile

internal class DiaryFormViewModelSaveRecordClosure2(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<DiaryProfile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DiaryProfile>, error: Throwable) {
        viewModel.showSaveError(error)
    }
}
