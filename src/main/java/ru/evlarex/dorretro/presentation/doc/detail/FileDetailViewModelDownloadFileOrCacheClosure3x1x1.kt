package ru.evlarex.dorretro.presentation.doc.detail

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.doc.model.FileSaveResult

internal class FileDetailViewModelDownloadFileOrCacheClosure3x1x1 : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The result is built and dropped; the throw follows regardless.
    FileSaveResult(null, null)
    // This block holds no captured state, so it cannot go on.
    throw NullPointerException()
  }
}
