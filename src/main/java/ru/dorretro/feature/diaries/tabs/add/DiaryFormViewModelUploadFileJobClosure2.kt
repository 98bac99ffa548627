/*
 * Forwards any error from the file-upload flow to the view model's onUploadFileError; the
 * collector is unused and nothing is emitted afterwards.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

internal class DiaryFormViewModelUploadFileJobClosure2(
    private val viewModel: DiaryFormViewModel
) : suspend (FlowCollector<in HealthTrackerFile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in HealthTrackerFile>, error: Throwable) {
        viewModel.onUploadFileError(error)
    }
}
