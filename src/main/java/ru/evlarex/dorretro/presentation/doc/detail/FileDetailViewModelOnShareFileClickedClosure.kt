/*
 * Shares a document's file, reusing a local copy if one exists and otherwise downloading it
 * through the view model's use case into that file. On either path it logs a share analytics event
 * and posts a share signal carrying the file's URI and the document type. The cache-downloading
 * flag in the view model is set before the download is collected and cleared once a response has
 * been copied or when a failure carries an exception.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

internal class FileDetailViewModelOnShareFileClickedClosure(
    val viewModel: FileDetailViewModel,
    val activity: FileDetailActivity,
    val document: Document.File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = FileUtils.getDocumentFile(activity, document)
        // The URI is derived before the file is checked, so both branches share it.
        val uri = FileUtils.getUriForFile(activity, file)

        if (file.exists()) {
            withContext(Dispatchers.IO) {
                (FileSaveResult(file, uri))
                viewModel.analyticsLogger.logEvent(
                    MyDocsAnalytics.shareFile(
                        fileName = document.name,
                        fileType = document.type,
                    ),
                )

                // postValue is used because this runs on the IO dispatcher, off the main thread.
                viewModel.actionSignal.postValue(Event(DocumentInnerActionSignal.ShareFileSignal(uri, document.type)))
            }
        } else {
            viewModel.setCacheDownloading(true)
            // Each emitted result is handled separately; a successful download that copies zero
            // bytes posts no share signal.
            viewModel.downloadFileUseCase(document.url).collect {
                it.getOrNull()?.let { response ->
                    val copied = viewModel.copyResponseToFile(response, file)
                    viewModel.setCacheDownloading(false)
                    if (copied > 0) {
                        withContext(Dispatchers.IO) {
                            (FileSaveResult(file, uri))

                            viewModel.analyticsLogger.logEvent(
                                MyDocsAnalytics.shareFile(
                                    fileName = document.name,
                                    fileType = document.type,
                                ),
                            )

                            viewModel.actionSignal.postValue(
                                Event(DocumentInnerActionSignal.ShareFileSignal(uri, document.type)),
                            )
                        }
                    }
                } ?: run {
                    // A failed result is logged at debug level and clears the downloading flag.
                    it.exceptionOrNull()?.let { e ->
                        Timber.d(e)
                        viewModel.setCacheDownloading(false)
                    }
                }
            }
        }
    }
}
