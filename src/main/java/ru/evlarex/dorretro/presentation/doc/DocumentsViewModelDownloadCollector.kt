/*
 * Handles the response of a download started for sharing. The body is copied into the local file
 * and the copying state is cleared. A non-empty copy is then passed, with its URI and document, to
 * a follow-up closure run on the IO dispatcher. A failure is only logged and clears the copying
 * state.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import ru.evlarex.domain.doc.model.Document
import timber.log.Timber

internal class DocumentsViewModelDownloadCollector(
  private val viewModel: DocumentsViewModel,
  private val file: File,
  private val uri: Uri,
  private val model: DocumentsViewModel,
  private val document: Document.File,
) : FlowCollector<Result<ResponseBody>> {

  override suspend fun emit(value: Result<ResponseBody>) {
    value.onSuccess { body ->
      // Number of bytes written to the local copy
      val size = viewModel.copyResponseToFile(body, file)

      viewModel.setCopying(false)

      if (size > 0) {
        withContext(
          Dispatchers.IO,
          DocumentsViewModelOnShareFileClickedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x2x2(
            file,
            uri,
            model,
            document,
          ),
        )
      }
    }
    value.onFailure {
      Timber.d(it)
      viewModel.setCopying(false)
    }
  }
}
