/*
 * Runs the share action for one document. It resolves the document's local copy and its URI
 * through FileUtils. An existing copy goes straight to a closure on the IO dispatcher. Otherwise
 * the copying state is turned on and the file is downloaded, with the result collected by
 * DocumentsViewModelDownloadCollector, which clears that state and continues with the copy.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.utils.FileUtils

internal class DocumentsViewModelOnShareFileClickedClosure(
  private val viewModel: DocumentsViewModel,
  private val context: Context,
  private val file: Document.File,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val copyFile = FileUtils.getDocumentFile(context, file)
    val copyFileUri = FileUtils.getUriForFile(context, copyFile)

    // A cached copy is shared directly, otherwise it is downloaded first
    if (copyFile.exists()) {
      withContext(
        Dispatchers.IO,
        DocumentsViewModelOnShareFileClickedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x1(
          copyFile,
          copyFileUri,
          viewModel,
          file,
        ),
      )
    } else {
      // The state is set before the download starts, so the collector can clear it on either
      // success or failure.
      viewModel.setCopying(true)
      viewModel.downloadFileUseCase(file.url)
        .collect(
          DocumentsViewModelDownloadCollector(
            viewModel = viewModel,
            file = copyFile,
            uri = copyFileUri,
            model = viewModel,
            document = file,
          )
        )
    }
  }
}
