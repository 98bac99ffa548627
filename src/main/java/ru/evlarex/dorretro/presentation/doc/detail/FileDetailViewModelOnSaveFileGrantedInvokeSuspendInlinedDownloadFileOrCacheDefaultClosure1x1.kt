/*
 * Finishes a save to the gallery for a file already on disk. It copies the file through
 * FileUtils.saveToGallery and clears the view model's saving flag whether or not that worked. On
 * success it logs an analytics event and posts an ExternalSaveFileSignal.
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

internal class FileDetailViewModelOnSaveFileGrantedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x1(
  private val file: File,
  private val uri: Uri,
  private val context: Context,
  private val document: Document.File,
  private val viewModel: FileDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    FileSaveResult(file, uri)
    val success = FileUtils.saveToGallery(context, document, file)
    // Cleared before the success check so that a failed save also drops the loading indicator,
    // unless a cache download is still running.
    viewModel.setSaving(false)
    if (success) {
      val type = document.type
      viewModel.analyticsLogger.logEvent(MyDocsAnalytics.saveFile(document.name, type))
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
