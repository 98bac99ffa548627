package ru.evlarex.dorretro.presentation.doc.detail

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/**
 * Suspend block run for the save action on a single file document: it saves from the local copy,
 * or downloads that copy first.
 */
internal class FileDetailViewModelOnSaveFileGrantedClosure(
    val viewModel: FileDetailViewModel,
    val context: Context,
    val document: Document.File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The saving flag is set here; this block clears it only when a download leaves nothing to
        // save, and otherwise resetting it is left to the closures it hands off to.
        viewModel.setSaving(true)

        val file = FileUtils.getDocumentFile(context, document)
        val uri = FileUtils.getUriForFile(context, file)

        if (file.exists()) {
            withContext(
                Dispatchers.IO,
                FileDetailViewModelOnSaveFileGrantedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x1(
                    file,
                    uri,
                    context,
                    document,
                    viewModel,
                ),
            )
        } else {
            viewModel.setCacheDownloading(true)
            // Each emitted result is handled on its own: a success copies the body into the file,
            // and a failure is logged and clears the saving flag.
            viewModel.downloadFileUseCase(document.url).collect {
                it.getOrNull()?.let { response ->
                    val copied = viewModel.copyResponseToFile(response, file)
                    viewModel.setCacheDownloading(false)
                    // A copy of zero bytes counts as a failed download, so nothing is saved and no
                    // error reaches the user.
                    if (copied > 0) {
                        withContext(
                            Dispatchers.IO,
                            FileDetailViewModelOnSaveFileGrantedInvokeSuspendInlinedDownloadFileOrCacheDefaultClosure1x2x2(
                                file,
                                uri,
                                context,
                                document,
                                viewModel,
                            ),
                        )
                    } else {
                        viewModel.setSaving(false)
                    }
                } ?: run {
                    viewModel.setSaving(false)
                    it.exceptionOrNull()?.let { e ->
                        Timber.d(e)
                        // The flag is cleared only when the result carries an exception; a result
                        // with neither a value nor an exception leaves the spinner on.
                        viewModel.setCacheDownloading(false)
                    }
                }
            }
        }
    }
}
