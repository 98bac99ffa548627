/*
 * Uploads a local file into the directory currently open in the view model. It turns the progress
 * state on, builds an upload payload and collects the upload flow with DocumentUploadCollector,
 * which reports the result and turns that state off.
 */
package ru.evlarex.dorretro.presentation.doc

import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.doc.model.UploadFilePayload

internal class DocumentsViewModelUploadFileToCurrentDirClosure(
  private val viewModel: DocumentsViewModel,
  private val file: File,
  private val fileName: String,
  private val type: MedDocsFileType,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setDownloading(true)
    val requestParam =
      UploadFilePayload(
        fileToUpload = file,
        name = fileName,
        ext = file.extension,
        directoryId = viewModel.currentDirectory?.id.orEmpty(),
        null,
        null,
      )

    viewModel.uploadFileUseCase(requestParam).collect(DocumentUploadCollector(viewModel, type))
  }
}
