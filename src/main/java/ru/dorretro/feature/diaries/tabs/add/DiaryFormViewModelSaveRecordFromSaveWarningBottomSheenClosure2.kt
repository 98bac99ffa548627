/*
 * On a failed save from the save-warning sheet, closes the sheet and passes the caught error along
 * inside OnBottomSheetDismissedAction.Validation.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

internal class DiaryFormViewModelSaveRecordFromSaveWarningBottomSheenClosure2(
    private val viewModel: DiaryFormViewModel
) : suspend (FlowCollector<in DiaryProfile>, Throwable) -> Unit {
    /**
     * Nothing is emitted or rethrown here.
     */
    override suspend fun invoke(collector: FlowCollector<in DiaryProfile>, error: Throwable) {
        viewModel.coordinator.saveWarningSheet.dismiss(OnBottomSheetDismissedAction.Validation(error))
    }
}
