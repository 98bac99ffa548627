/*
 * Copies the document at uri into a temp file built from its source name, then passes it with
 * folderGuardId to the view model, whose upload runs on viewModelScope after invoke returns.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/** Copies a picked PDF document into a temp file and uploads it. */
internal class AttachPickNameViewModelOnPdfFromStoragePickedClosure(
    private val application: Application,
    private val uri: Uri,
    private val model: AttachPickNameViewModel,
    private val folderGuardId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentResolver = application.contentResolver
        val fileName: String = FileUtils.getFileName(contentResolver, uri)
        try {
            val fileData = FileUtils.createDocumentUri(application, fileName)
            // A null temp file ends the call quietly, with no log or error event.
            val outFile = FileUtils.getTempFileFromUri(application, fileData) ?: return
            val fileSize = FileUtils.writeToTempFile(contentResolver, uri, outFile)
            if ((fileSize ?: 0L) > 0L) {
                model.uploadFileToCurrentDir(outFile, folderGuardId)
            }
        } catch (ex: Exception) {
            // Only logged, so a failed copy leaves the screen unchanged.
            Timber.d(ex)
        }
    }
}
