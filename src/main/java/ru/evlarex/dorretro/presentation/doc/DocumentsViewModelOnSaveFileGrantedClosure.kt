package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/**
 * Runs once save permission is granted; setOpening(true) stays on until saveDownloadedFile clears
 * it, or until the download fails or copies nothing.
 */
internal class DocumentsViewModelOnSaveFileGrantedClosure(
  private val viewModel: DocumentsViewModel,
  private val context: Context,
  private val document: Document.File,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setOpening(true)

    val fileTemp = FileUtils.getDocumentFile(context, document)
    val uriTemp = FileUtils.getUriForFile(context, fileTemp)

    // 0. Если файл уже есть, вызываем событие и прекращаем скачивание
    if (fileTemp.exists()) {
      viewModel.saveDownloadedFile(context, document, fileTemp, uriTemp)
      return
    }

    // 1. Если файл ещё не скачен, скачиваем файл
    viewModel.setCopying(true)

    // On failure both the copying and the opening flags are reset.
    viewModel.downloadFileUseCase(document.url).collect { result ->
      result
        .onFailure {
          Timber.d(it)
          viewModel.setCopying(false)
          viewModel.setOpening(false)
        }
        .onSuccess { value: ResponseBody ->
          val responseBytes = viewModel.copyResponseToFile(value, fileTemp)
          viewModel.setCopying(false)
          // A copy of zero bytes skips saving and clears the opening flag.
          if (responseBytes > 0) {
            viewModel.saveDownloadedFile(context, document, fileTemp, uriTemp)
          } else {
            viewModel.setOpening(false)
          }
        }
    }
  }
}
