/*
 * Runs after a record is deleted. It hides the delete bottom sheet with a back dismissal action,
 * then shows the deletion success message.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.R

import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

internal class DiaryFormViewModelDeleteRecordClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.state.deleteRecordState.hideBottomSheet(OnBottomSheetDismissedAction.Back)
        viewModel.showMessage(R.string.dairy_delete_record_success)
    }
}
