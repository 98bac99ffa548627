/*
 * Reacts to the export request's result: on success it derives a local file name from the returned
 * URL, prepares a fresh file under the app cache, then starts the download flow and hands each
 * emitted result to ExportRecordsFileResultHandler with that file and its URI; on failure it puts
 * the error into exportRecordsState.
 */
package ru.dorretro.feature.diaries.tabs

import android.app.Application

import java.io.File

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.evlarex.domain.healthtracker.model.ExportRecordsResponse
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.FileUtils

// TODO: сделать use case
internal class ExportRecordsFileHandler(
    private val viewModel: DiaryTabsViewModel,
) {
    fun handle(result: Result<ExportRecordsResponse>) {
        result
            .onSuccess { response ->
                val fileUrl = response.fileUrl
                val lastSlashIndex = fileUrl.lastIndexOf("/")
                val fileNameAndExt = if (lastSlashIndex == -1) fileUrl else fileUrl.substring(lastSlashIndex + "/".length)

                val documentsDir = File(viewModel.getApplication<Application>().cacheDir.path, "/my_documents")
                if (!documentsDir.exists()) {
                    documentsDir.mkdirs()
                }

                val file = File(documentsDir.path, fileNameAndExt)
                if (file.exists()) {
                    // Any earlier copy with the same name is removed before the download writes to
                    // this path.
                    file.delete()
                }
                val uri = FileUtils.getUriForFile(viewModel.appContext(), file)

                viewModel.downloadHTFileUseCase(fileUrl)
                    .onEach { fileResult -> ExportRecordsFileResultHandler(viewModel, file, uri).handle(fileResult) }
                    .launchIn(viewModel.viewModelScope)
            }
            .onFailure {
                viewModel.initialState.exportRecordsState.setState(UiState.Error(it))
            }
    }
}
