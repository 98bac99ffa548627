/*
 * Copies the image at uri into a temp file built from its source name, then passes it with
 * folderGuardId to the view model for upload; exceptions after the name lookup are only logged, so
 * the screen gets no error.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/** Copies a picked gallery image into a temp file and uploads it. */
internal class AttachPickNameViewModelOnImageFromGalleryPickedClosure(
    private val application: Application,
    private val uri: Uri,
    private val model: AttachPickNameViewModel,
    private val folderGuardId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentResolver = application.contentResolver
        // Runs outside the try, so its exceptions reach the caller of invoke.
        val fileNameProvided: String = FileUtils.getFileName(contentResolver, uri)
        try {
            val fileData = FileUtils.createGalleryUri(application, fileNameProvided)
            val outFile = FileUtils.getTempFileFromUri(application, fileData) ?: return
            val writtenBytes = FileUtils.writeToTempFile(contentResolver, uri, outFile)
            // A null byte count is treated as 0, so an empty copy is never uploaded.
            if ((writtenBytes ?: 0L) > 0L) {
                model.uploadFileToCurrentDir(outFile, folderGuardId)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
