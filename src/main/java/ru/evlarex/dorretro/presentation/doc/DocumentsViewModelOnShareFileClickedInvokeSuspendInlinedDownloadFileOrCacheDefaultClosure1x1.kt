/*
 * When invoked, logs a share-file analytics event for the document, then posts a share signal
 * carrying the content Uri and the document type. The scope argument, the file and any loading
 * flags are left untouched.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult

class DocumentsViewModelOnShareFileClickedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x1(
  private val fileTemp: File,
  private val uriTemp: Uri,
  private val viewModel: DocumentsViewModel,
  private val document: Document.File,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    FileSaveResult(file = fileTemp, uri = uriTemp)

    viewModel.analyticsLogger.logEvent(MyDocsAnalytics.shareFile(document.name, document.type))

    // The receiver gets uriTemp, not fileTemp, so sharing works from a content Uri rather than a
    // raw path.
    viewModel.innerActionSignal.postValue(
      Event(
        DocumentInnerActionSignal.ShareFileSignal(
          fileUri = uriTemp,
          category = document.type,
        ),
      ),
    )
  }
}
