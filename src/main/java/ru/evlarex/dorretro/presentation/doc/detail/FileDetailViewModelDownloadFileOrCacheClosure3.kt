package ru.evlarex.dorretro.presentation.doc.detail

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

internal class FileDetailViewModelDownloadFileOrCacheClosure3 : FlowCollector<Result<ResponseBody>> {
  override suspend fun emit(value: Result<ResponseBody>) {
    // With no target file or view model held, a success cannot be handled either, so both outcomes
    // end in a throw.
    if (value.isSuccess) {
      // No target file or view model is held here, so the copy cannot start.
      throw NullPointerException()
    }
    val exc = value.exceptionOrNull()
    if (exc != null) {
      // The cause is logged before the throw replaces it.
      Timber.d(exc)
      throw NullPointerException()
    }
  }
}
