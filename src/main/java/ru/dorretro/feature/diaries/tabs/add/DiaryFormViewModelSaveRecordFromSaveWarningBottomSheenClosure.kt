/*
 * Finishes a save started from the save-warning sheet: it closes the sheet, waits, confirms with a
 * message, then leaves the screen.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.delay
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction
import ru.evlarex.dorretro.R

internal class DiaryFormViewModelSaveRecordFromSaveWarningBottomSheenClosure(
    private val viewModel: DiaryFormViewModel
) : suspend (DiaryProfile) -> Unit {
    /**
     * The saved profile itself is not read here.
     */
    override suspend fun invoke(profile: DiaryProfile) {
        viewModel.coordinator.saveWarningSheet.dismiss(OnBottomSheetDismissedAction.SaveWarningAfterNavigation)
        // Gives the bottom sheet time to close before the message is shown
        delay(500L)
        viewModel.showMessage(R.string.diary_form_record_saved)
        // Back navigation runs only after the message call returns.
        viewModel.router.back()
    }
}
