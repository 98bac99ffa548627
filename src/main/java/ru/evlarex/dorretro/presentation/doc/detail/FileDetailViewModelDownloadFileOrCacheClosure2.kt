package ru.evlarex.dorretro.presentation.doc.detail

import kotlinx.coroutines.CoroutineScope

internal class FileDetailViewModelDownloadFileOrCacheClosure2 : suspend (CoroutineScope) -> Unit {
  /**
   * Without captured state this always throws.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // This block holds no captured state, so it cannot run.
    throw NullPointerException()
  }
}
