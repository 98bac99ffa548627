package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DiaryFormViewModelNavigateAfterSaveWarningClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called on a coroutine scope; the delay is cancelled if that scope ends, so navigation then
     * never happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Let the save warning stay visible briefly before leaving the screen
        delay(500)

        viewModel.navigateAfterSave()
    }
}
