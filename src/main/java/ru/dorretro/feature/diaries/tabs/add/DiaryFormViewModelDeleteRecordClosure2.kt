/*
 * Handles an error in the record deletion flow. It hides the delete bottom sheet with a dismissal
 * action that carries the thrown error, and leaves the collector unused.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

internal class DiaryFormViewModelDeleteRecordClosure2(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.state.deleteRecordState.hideBottomSheet(
            onBottomSheetDismissedAction = OnBottomSheetDismissedAction.ErrorMessage(error)
        )
    }
}
