package ru.dorretro.feature.diaries.tabs.add

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

internal class DiaryFormViewModelUploadFileJobClosure3(
    private val viewModel: DiaryFormViewModel,
    private val file: File
) : suspend (FlowCollector<HealthTrackerFile>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HealthTrackerFile>, error: Throwable?) {
        // Removal from uploadJobs runs on the IO dispatcher; the job is keyed by the file's path.
        withContext(viewModel.ioDispatcher) {
            viewModel.uploadJobs.remove(file.path)
        }
    }
}
