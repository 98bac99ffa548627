/*
 * Runs as a suspend block that does not use its scope argument. It differs from the gallery
 * closure only in creating a document uri for the temp target and tagging the upload as PDF. The
 * picked content is copied into the temp file, which is then handed to the view model's upload.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

// Copies the picked PDF into a temp file and uploads it.
internal class ReceiveDocumentViewModelOnPdfFromStoragePickedClosure(
    private val application: Application,
    private val uri: Uri,
    private val model: ReceiveDocumentViewModel,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentResolver = application.contentResolver
        // Resolved before the try, so an exception from it propagates to the caller.
        val tempFileName = FileUtils.getFileName(contentResolver, uri)
        try {
            val tempUri = FileUtils.createDocumentUri(application, tempFileName)
            // If no temp file can be resolved, the block returns without uploading or reporting
            // anything.
            val file = FileUtils.getTempFileFromUri(application, tempUri) ?: return
            val fileWriteResult = FileUtils.writeToTempFile(
                contentResolver,
                uri,
                file
            )
            // Uploads only when a positive byte count came back; a null count is treated as zero.
            if ((fileWriteResult ?: 0L) > 0L) {
                model.uploadFileToCurrentDir(
                    file = file,
                    name = fileName,
                    type = MedDocsFileType.PDF
                )
            }
        } catch (ex: Exception) {
            // An exception ends the block with just a debug log.
            Timber.d(ex)
        }
    }
}
