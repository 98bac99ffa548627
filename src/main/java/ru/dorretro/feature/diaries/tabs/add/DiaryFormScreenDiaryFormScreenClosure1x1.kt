/*
 * Collects the save-warning bottom sheet events for the form screen. For each event that still
 * yields content, it clears focus and then hands that content to the view model's navigation after
 * the warning.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.ui.focus.FocusManager

import kotlinx.coroutines.CoroutineScope

import ru.dorretro.core.ui.extensions.clearFocusCompat

internal class DiaryFormScreenDiaryFormScreenClosure1x1(
    private val contract: DiaryFormContract,
    private val focusManager: FocusManager,
    private val viewModel: DiaryFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collect suspends while the flow emits, so invoke returns only when the flow completes or
        // the calling coroutine is cancelled.
        contract.showSaveWarningBottomSheetEventFlow.collect { value ->
            val kotlinSpread_contentIfNotHandled_Event =
                value.getContentIfNotHandled()

            // A null result means the event is skipped, with no focus change and no navigation.
            if (kotlinSpread_contentIfNotHandled_Event != null) {
                focusManager.clearFocusCompat()

                viewModel.navigateAfterSaveWarning(kotlinSpread_contentIfNotHandled_Event)
            }
        }
    }
}
