/*
 * Copies a gallery item at uri into a temporary file on the IO dispatcher under a byte limit, then
 * passes the copy to the view model's uploadFile or shows a size-limit message. Loading is
 * switched on first and switched off at the end only when no uploads are running or pending.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.R

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

internal class SymptomatorQuestionsViewModelHandleGallerySourceClosure(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val viewModel: SymptomatorQuestionsViewModel,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The name read through the resolver names the temporary copy, while the fileName property
        // is the name given to uploadFile.
        val fName = FileUtils.getFileName(contentResolver, uri)

        val defaultFileSize = 52428800
        // Falls back to 52428800 bytes when the upload rules set no limit.
        val maxFileSizeBytes = viewModel.params.uploadRules.limitBytes ?: defaultFileSize
        viewModel.stateImpl.setLoading(true)
        try {
            // Only the copy runs on the IO dispatcher; uploadFile is called back on the caller's
            // context.
            withContext(context = Dispatchers.IO) {
                viewModel.createTemporaryFile(
                    fileName = fName,
                    contentResolver = contentResolver,
                    uri = uri,
                    maxBytes = maxFileSizeBytes
                )
            }?.let { file ->
                viewModel.uploadFile(file, fileName)
            } ?: run {
                // Every null result reaches this branch, so an empty copy also shows the size
                // message. Integer division: 52428800 / 1048576 gives 50, and a 10000000 limit
                // gives 9.
                val mbSize = maxFileSizeBytes / MB_TO_BYTES
                viewModel.showEvent(viewModel.getFormattedString(R.string.file_size_limit_message, mbSize))
            }
        } catch (e: FileNotFoundException) {
            viewModel.handleError(e)
            Timber.e(e)
        } catch (e: NullPointerException) {
            viewModel.handleError(e)
            Timber.e(e)
        }
        // While any upload is running or pending, loading stays on.
        if (viewModel.uploadingPaths.isEmpty() && viewModel.pendingUploads.isEmpty()) viewModel.stateImpl.setLoading(false)
    }
}

private const val MB_TO_BYTES = 1048576
