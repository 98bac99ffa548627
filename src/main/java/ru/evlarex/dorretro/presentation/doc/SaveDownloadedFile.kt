/*
 * Finishes a download on the IO dispatcher: it logs a save analytics event and copies the local
 * file to the gallery. It then clears the opening flag and, only when that copy succeeds, posts an
 * external-save signal with the file's name and document type.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.dorretro.core.ui.utils.FileUtils

internal suspend fun DocumentsViewModel.saveDownloadedFile(
  context: Context,
  document: Document.File,
  fileTemp: File,
  uriTemp: Uri,
) {
  withContext(Dispatchers.IO) {
    FileSaveResult(file = fileTemp, fileContentUri = uriTemp)

    analyticsLogger.logEvent(
      MyDocsAnalytics.saveFile(fileName = document.name, fileType = document.type),
    )

    val isSuccess = FileUtils.saveToGallery(context, document, fileTemp)
    // Runs whether or not the gallery save succeeded, so a failed save still turns the opening
    // state off but posts no signal.
    setOpening(false)

    if (isSuccess) {
      innerActionSignal.postValue(
        Event(
          DocumentInnerActionSignal.ExternalSaveFileSignal(
            fileName = fileTemp.name,
            fileType = document.type,
          ),
        ),
      )
    }
  }
}
