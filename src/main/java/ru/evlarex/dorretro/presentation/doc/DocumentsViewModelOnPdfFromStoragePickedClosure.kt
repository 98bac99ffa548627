/*
 * Copies a PDF the user picked from storage into a temp file. If the copy wrote any bytes, it
 * uploads the file to the current directory tagged as PDF. Failures other than cancellation are
 * only logged.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

internal class DocumentsViewModelOnPdfFromStoragePickedClosure(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: DocumentsViewModel,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentResolver = context.contentResolver
        val name = FileUtils.getFileName(contentResolver, uri)
        try {
            // The temp file is named from the source's own name, while the upload uses the
            // fileName passed in.
            val tempFile = FileUtils.getTempFileFromUri(context, FileUtils.createDocumentUri(context, name))
            if (tempFile == null) return
            val fileSize = FileUtils.writeToTempFile(contentResolver, uri, tempFile)
            // A null size counts as 0, so a failed or empty copy skips the upload; 0 bytes uploads
            // nothing, 2048 bytes uploads.
            if ((fileSize ?: 0L) > 0L) {
                viewModel.uploadFileToCurrentDir(tempFile, fileName, MedDocsFileType.PDF)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
