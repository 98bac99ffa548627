/*
 * Collects the result of a file upload into the view model's state. A success clears the selected
 * file, stops the progress state, signals the uploaded name, logs an analytics save event and
 * reloads the current directory. A failure sends a navigation event and clears the same state.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document

internal class DocumentUploadCollector(
  private val viewModel: DocumentsViewModel,
  private val type: MedDocsFileType,
) : FlowCollector<Result<Document.File>> {

  override suspend fun emit(value: Result<Document.File>) {
    value.onSuccess { data ->
      viewModel.selectedFileUri = null
      viewModel.setDownloading(false)
      // The name is built from the document's name and extension, so name "scan" with ext "pdf"
      // gives "scan.pdf", and a null name gives ".pdf".
      val fileName = "${data.name.orEmpty()}.${data.ext}"
      viewModel.innerActionSignal.value =
        Event(DocumentInnerActionSignal.UploadFileSignal(fileName))
      val event = MyDocsAnalytics.addFileSave(type, false)
      viewModel.analyticsLogger.logEvent(event)
      viewModel.loadDirectoryById(viewModel.currentDirPath)
    }
    value.onFailure {
      viewModel.navigationSignal.value = Event(Unit)
      viewModel.selectedFileUri = null
      viewModel.setDownloading(false)
    }
  }
}
