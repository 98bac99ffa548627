/*
 * Finishes a successful save. With an existing diaryProfileId it navigates back. Otherwise it
 * switches to the measurements tab, waits, and calls onSaveSuccess. Both paths then show the saved
 * message and hide the save progress.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.delay
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormViewModelSaveRecordClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (DiaryProfile) -> Unit {
    override suspend fun invoke(profile: DiaryProfile) {
        if (viewModel.input.diaryProfileId != null) {
            viewModel.formState.navigateBack()
        } else {
            viewModel.formState.sendEvent(DiaryFormUiEvent.ChangeTab(DiaryTabTypeUiModel.MEASUREMENTS))
            // Half a second passes between sending the tab change event and calling onSaveSuccess.
            delay(500L)
            viewModel.onSaveSuccess()
        }
        viewModel.showMessage(R.string.save_diary_message)
        viewModel.hideSaveProgress()
    }
}
