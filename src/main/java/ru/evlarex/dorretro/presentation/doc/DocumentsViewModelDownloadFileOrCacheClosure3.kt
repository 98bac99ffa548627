/*
 * Collects one download result. On success it copies the response body to a file, and on failure
 * it logs the error; both branches then clear the copying flag.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

class DocumentsViewModelDownloadFileOrCacheClosure3 : FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        // fold runs exactly one of the two branches for each emitted result.
        value.fold(
            onSuccess = { body ->
                DocumentsViewModel.copyResponseToFile(null, body, null)
                DocumentsViewModel.setCopying(null, false)
                // Always ends with an exception.
                throw NullPointerException()
            },
            onFailure = { e ->
                Timber.d(e)
                DocumentsViewModel.setCopying(null, false)
                // Always ends with an exception.
                throw NullPointerException()
            }
        )
    }
}
