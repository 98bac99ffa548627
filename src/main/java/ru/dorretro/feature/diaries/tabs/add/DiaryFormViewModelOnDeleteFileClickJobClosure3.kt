/*
 * Runs when the file-deletion flow finishes, whether it ended normally or with a cause, and
 * removes the file's id from uploadProgressByFileId.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

internal class DiaryFormViewModelOnDeleteFileClickJobClosure3(
    private val viewModel: DiaryFormViewModel,
    private val file: HealthTrackerFileUiModel,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        // The map removal runs inside withContext on the view model's ioDispatcher.
        withContext(viewModel.ioDispatcher) {
            viewModel.uploadProgressByFileId.remove(file.id)
        }
    }
}
