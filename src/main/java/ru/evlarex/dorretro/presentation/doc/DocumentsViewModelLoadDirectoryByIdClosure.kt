/*
 * Starts loading one directory's documents into the view model, allowing one load at a time. It
 * marks the state as loading, builds a payload from the id, sort params and pending directory
 * deletions, and hands each result of the use case's flow to handleLoadDirectoryResult.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.SortParams
import ru.dorretro.core.ui.model.ContentState

internal class DocumentsViewModelLoadDirectoryByIdClosure(
    private val viewModel: DocumentsViewModel,
    private val directoryId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If another load already holds the flag, this call loads nothing and clears
        // directoryLoadJob.
        if (viewModel.isUploading.compareAndSet(false, true)) {
            // An empty id means the root: "" gives reload true, refreshing false and isRootDir
            // true.
            val reload = directoryId.isEmpty()
            viewModel.refreshing.value = !reload
            viewModel.dirContentState.value = DocumentsViewModel.DirContentState(
                contentState = ContentState.LOADING,
                isRootDir = reload
            )
            viewModel.currentDirPath = directoryId
            val params = viewModel.sortParams.value ?: SortParams()
            val payload = DocumentsPayload(directoryId, params, viewModel.pendingDeletes.filterIsInstance<Document.Directory>())
            // The combined user-and-documents fetch runs only while currentDirName is null; a
            // result carrying a user email then sets it.
            val InputPayload = if (viewModel.currentDirName == null) {
                viewModel.fetchUserAndDocumentsUseCase(payload)
            } else {
                viewModel.getDocumentsUseCase(payload)
            }
            InputPayload.onEach { result ->
                handleLoadDirectoryResult(result, reload, viewModel, directoryId)
            }.collect()
        } else {
            viewModel.directoryLoadJob = null
        }
    }
}
