/*
 * Handles a failed directory delete for DocumentsViewModel. In every case the directory leaves
 * pendingDeletes. Any error other than NotFoundException, including a null one, emits a
 * DeleteDirectoryErrorSignal and marks the directory as loaded again.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document

/** При [NotFoundException] папка убирается без сигнала об ошибке. */
class DeleteDirectoryFailureHandler(val viewModel: DocumentsViewModel) : (Document.Directory, Throwable?) -> Unit {
    override fun invoke(failedDirectory: Document.Directory, error: Throwable?) {
        if (error is NotFoundException) {
            viewModel.pendingDeletes.remove(failedDirectory)
            viewModel.removeDirectory(failedDirectory)
        } else {
            // A null directory name or error message becomes an empty string, so the signal always
            // carries non-null text.
            viewModel.innerActionSignal.value =
                Event(
                    DocumentInnerActionSignal.DeleteDirectoryErrorSignal(
                        dirName = failedDirectory.name ?: "",
                        errorMessage = error?.message ?: "",
                    ),
                )
            viewModel.pendingDeletes.remove(failedDirectory)
            viewModel.markDirectoryLoaded(failedDirectory)
        }
    }
}
