/*
 * Runs as a suspend block that ignores the scope it is given. It names a temp target after the
 * picked uri and creates a gallery uri for it. It then resolves that uri to a file, copies the
 * picked content in, and passes the file to the view model's upload as a gallery photo.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

// Copies the picked gallery image into a temp file and uploads it.
internal class ReceiveDocumentViewModelOnImageFromGalleryPickedClosure(
    private val application: Application,
    private val uri: Uri,
    private val model: ReceiveDocumentViewModel,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentResolver = application.contentResolver
        // Runs outside the try, so a failure here reaches the caller.
        val tempFileName = FileUtils.getFileName(contentResolver, uri)
        try {
            val tempUri = FileUtils.createGalleryUri(application, tempFileName)
            val file = FileUtils.getTempFileFromUri(application, tempUri) ?: return
            val fileWriteResult = FileUtils.writeToTempFile(contentResolver, uri, file)
            // A null or zero byte count means nothing was copied, so no upload starts.
            if ((fileWriteResult ?: 0L) > 0L) {
                model.uploadFileToCurrentDir(
                    file = file,
                    name = fileName,
                    type = MedDocsFileType.GALLERY_FOTO
                )
            }
        } catch (ex: Exception) {
            // Failures are only logged at debug level, and no error event reaches the screen.
            Timber.d(ex)
        }
    }
}
