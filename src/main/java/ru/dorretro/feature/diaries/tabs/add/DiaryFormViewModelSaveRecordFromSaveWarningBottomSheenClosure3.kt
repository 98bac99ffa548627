/*
 * Error handler for the save-warning save path that only clears the view model's navigation,
 * ignoring the error and the collector.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryProfile

internal class DiaryFormViewModelSaveRecordFromSaveWarningBottomSheenClosure3(
    private val viewModel: DiaryFormViewModel
) : suspend (FlowCollector<in DiaryProfile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in DiaryProfile>, error: Throwable) {
        viewModel.navigation = null
    }
}
