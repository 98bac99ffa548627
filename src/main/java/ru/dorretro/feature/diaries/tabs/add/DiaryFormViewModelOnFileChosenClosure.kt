/*
 * Handles a file the user picked. FileUtils reads it from the URI with a size cap and reports
 * problems through sendErrorMessageEvent. An upload job keyed by file path is then started in
 * viewModelScope: each emission goes to the upload state, failures go to the view model, and
 * completion goes to a closure that receives the file. The picked URI is removed from uploadedUris
 * at the end.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl

internal class DiaryFormViewModelOnFileChosenClosure(
    private val viewModel: DiaryFormViewModel,
    private val uri: Uri,
    private val source: FileSource,
    private val mediaType: String,
    private val uploadState: DiaryFormSingleEntityFilesUploadStateImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = FileUtils.uploadPhoto(
            context = viewModel.getApplication(),
            uri = uri,
            source = source,
            // 20 MB
            maxPhotoSize = 20971520L,
            onError = viewModel::sendErrorMessageEvent,
        )
        // A null file starts no upload, and a path already in uploadJobs is not uploaded a second
        // time.
        if (file != null && file.path !in viewModel.uploadJobs) {
            // launchIn returns at once, so this call does not wait for the upload. The job runs in
            // viewModelScope rather than in the scope passed in.
            viewModel.uploadJobs[file.path] = viewModel.uploadFileUseCase(
                HTUploadFilePayload(file = file, mediaType = mediaType),
            ).mapResultOrThrow()
                .onEach(DiaryFormViewModelUploadFileJobClosure(uploadState))
                .catch(DiaryFormViewModelUploadFileJobClosure2(viewModel))
                .onCompletion(DiaryFormViewModelUploadFileJobClosure3(viewModel, file))
                .launchIn(viewModel.viewModelScope)
        }
        // This runs whether or not an upload began, so the URI leaves uploadedUris in every case.
        withContext(viewModel.defaultDispatcher) {
            viewModel.uploadedUris.remove(uri)
        }
    }
}
