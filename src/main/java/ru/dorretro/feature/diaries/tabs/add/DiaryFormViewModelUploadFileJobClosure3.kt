package ru.dorretro.feature.diaries.tabs.add

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

internal class DiaryFormViewModelUploadFileJobClosure3(
    private val viewModel: DiaryFormViewModel,
    private val file: File
) : suspend (FlowCollector<in HealthTrackerFile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in HealthTrackerFile>, error: Throwable) {
        // Removal from filesForDelete runs on the IO dispatcher; the file is keyed by its path.
        withContext(viewModel.ioDispatcher) {
            viewModel.filesForDelete.remove(file.path)
        }
    }
}
