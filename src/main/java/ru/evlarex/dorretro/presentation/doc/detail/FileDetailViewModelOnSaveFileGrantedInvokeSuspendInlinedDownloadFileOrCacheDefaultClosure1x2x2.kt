/*
 * Copies a downloaded file into the gallery and reports the outcome to FileDetailViewModel. The
 * saving flag is reset first, whatever the result. Only when saveToGallery returns true does it
 * log a saveFile event with the document's name and type and post an ExternalSaveFileSignal.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.utils.FileUtils

internal class FileDetailViewModelOnSaveFileGrantedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x2x2(
  private val file: File,
  private val uri: Uri,
  private val context: Context,
  private val document: Document.File,
  private val viewModel: FileDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    FileSaveResult(file, uri)
    val success = FileUtils.saveToGallery(context, document, file)
    viewModel.setSaving(false)
    if (success) {
      val type = document.type
      viewModel.analyticsLogger.logEvent(MyDocsAnalytics.saveFile(document.name, type))
      // The signal carries the on-disk file's name, not document.name, which goes only to
      // analytics.
      viewModel.actionSignal.postValue(
        Event(
          DocumentInnerActionSignal.ExternalSaveFileSignal(
            file.name,
            type,
          ),
        ),
      )
    }
  }
}
