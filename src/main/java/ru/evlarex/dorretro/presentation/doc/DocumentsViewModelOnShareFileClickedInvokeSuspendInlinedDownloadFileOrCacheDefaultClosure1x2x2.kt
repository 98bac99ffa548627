/*
 * Invoking it records a share analytics event with the document's name and type. It then posts a
 * wrapped ShareFileSignal built from the given content Uri. Nothing here downloads, copies or
 * changes the opening state.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult

class DocumentsViewModelOnShareFileClickedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x2x2(
  private val fileTemp: File,
  private val uriTemp: Uri,
  private val viewModel: DocumentsViewModel,
  private val document: Document.File,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    FileSaveResult(file = fileTemp, uri = uriTemp)

    viewModel.analyticsLogger.logEvent(MyDocsAnalytics.shareFile(document.name, document.type))

    // The analytics event is logged before this post, so a share is counted even if no observer
    // handles the signal.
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
