package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentsData
import ru.dorretro.core.ui.model.ContentState

/**
 * Applies one directory load result to the view model, then clears the uploading flag and the
 * load job, unless a missing directory started the reload of its parent.
 */
internal suspend fun handleLoadDirectoryResult(
    result: Result<DocumentsData>,
    reload: Boolean,
    viewModel: DocumentsViewModel,
    directoryId: String
) {
    result.getOrNull()?.let { data ->
        val filtered = data.documents.filter {
            // Files always count toward content; directories count only while isDeleted is false.
            it is Document.File || (it is Document.Directory && !it.isDeleted)
        }
        viewModel.dirContentState.value = DocumentsViewModel.DirContentState(
            contentState = if (filtered.isEmpty()) ContentState.EMPTY else ContentState.CONTENT,
            isRootDir = reload
        )
        data.userInfo?.email?.let { viewModel.currentDirName = it }
        // The unfiltered list is stored, so deleted directories still reach setDocuments.
        viewModel.setDocuments(data.documents)
        viewModel.currentDirectory = data.parentDir

        val title = viewModel.title
        // With no parent directory the screen falls back to the initial title.
        if (data.parentDir != null) {
            val name = data.parentDir!!.name
            title.value = name
            // Caches the parent's name by its id for later lookups.
            viewModel.directoryCache[data.parentDir!!.id] = name
        } else {
            title.value = viewModel.initialTitle
        }
        viewModel.currentDirId = directoryId
    }
    result.exceptionOrNull()?.let { e ->
        postErrorEvent(e, viewModel.errorEvent)
        // NotFoundException moves up to the parent directory, or resets when currentDirectory is
        // null or its parentId is blank.
        if (e is NotFoundException) {
            // The flag is released before reloading the parent, otherwise the compareAndSet in
            // that load would fail and it would do nothing.
            viewModel.isUploading.set(false)
            val parentId = viewModel.currentDirectory?.parentId ?: ""
            if (parentId.isNotBlank()) viewModel.loadDirectoryById(parentId)
            else viewModel.reset()
            return
        } else {
            viewModel.dirContentState.value = DocumentsViewModel.DirContentState(
                contentState = ContentState.ERROR,
                isRootDir = reload
            )
        }
    }
    // Runs for success and other failures alike, so a later load can start.
    viewModel.isUploading.set(false)
    viewModel.directoryLoadJob = null
}
