/*
 * Observer functions for the documents screen, with two roles chosen by constructor. Kind 0 takes
 * a DocumentsSignal from the listener's signalData, writes Empty back, then applies it to the view
 * model: it opens a new directory, patches a renamed item into the list, reloads after a move or
 * starts an upload. Kind 1 takes a pair of directory state and loading flag and sets which
 * controls are visible. Both read and change shared view model state such as currentDirectory,
 * title and the document list.
 */
package ru.evlarex.dorretro.presentation.doc

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/**
 * The two public constructors differ only in argument order, which picks kind.
 */
class DocumentsUiHandler private constructor(
    private val viewModel: DocumentsViewModel,
    private val fragment: DocumentsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    // Handles the activity's DocumentsSignal, each once: a handled signal is replaced by Empty.
    constructor(viewModel: DocumentsViewModel, fragment: DocumentsFragment) : this(viewModel, fragment, 0)

    // Updates add, sort and progress views from the directory state and the loading flag.
    constructor(fragment: DocumentsFragment, viewModel: DocumentsViewModel) : this(viewModel, fragment, 1)

    /**
     * How event is cast depends on kind, so each instance must observe the matching stream.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            // Empty is skipped, so the reset below ends the chain instead of being handled again.
            0 -> (event as DocumentsSignal?)?.takeIf { it != DocumentsSignal.Empty }?.let { signal ->
                (fragment.listener.signalData as MutableLiveData<DocumentsSignal>).value = DocumentsSignal.Empty
                val title = viewModel.title
                when (signal) {
                    is DocumentsSignal.CreateDirectory -> {
                        val directory = signal.directory
                        // A load still running for the previous directory is cancelled before the
                        // new one starts.
                        viewModel.directoryLoadJob?.cancel()
                        viewModel.isUploading.set(false)
                        title.value = directory.name
                        viewModel.currentDirectory = directory
                        viewModel.loadDirectoryById(directory.id)
                    }

                    is DocumentsSignal.RenameDirectory -> {
                        val directory = signal.directory
                        // While busy, the list is left as it is, but the title check below still
                        // runs.
                        if (!viewModel.isBusy()) {
                            // Edits go to a copy, which replaces the whole list through
                            // setDocuments.
                            val list = viewModel.getDocuments().toMutableList()
                            if (list.isNotEmpty()) {
                                // The match is on the id and restricted to directories, so a file
                                // with the same id is never replaced. If nothing matches, the list
                                // is left alone.
                                list.indexOfFirst { it is Document.Directory && it.id == directory.id }
                                    .takeIf { it >= 0 }
                                    ?.let { index ->
                                        list[index] = directory
                                        viewModel.setDocuments(list)
                                    }
                            }
                        }
                        // The renamed directory is the one shown, so its title changes too
                        if (viewModel.currentDirectory?.id == directory.id) {
                            title.value = directory.name
                        }
                    }

                    is DocumentsSignal.RenameFile -> {
                        val file = signal.file
                        if (!viewModel.isBusy()) {
                            val list = viewModel.getDocuments().toMutableList()
                            if (list.isNotEmpty()) {
                                // The match uses the id, and only among files.
                                list.indexOfFirst { it is Document.File && it.id == file.id }
                                    .takeIf { it >= 0 }
                                    ?.let { index ->
                                        list[index] = file
                                        // For example, if files with ids 3 and 5 are listed and
                                        // the renamed file has id 5, index 1 is replaced and the
                                        // new list is set.
                                        viewModel.setDocuments(list)
                                    }
                            }
                        }
                    }

                    is DocumentsSignal.MoveFireOrDirectory -> {
                        val dirTo = signal.directoryTo
                        if (dirTo != null) {
                            fragment.activity?.let {
                                val title2 = fragment.getString(R.string.my_docs_moved_folder, dirTo.name ?: "")
                                it.showToast(title2, Toast.LENGTH_SHORT)
                            }
                        }
                        // Logged for every move, with null names passed on when there is no
                        // current or target directory.
                        val analytics = MyDocsAnalytics.replaceFile(
                            signal.documentForMoving,
                            viewModel.currentDirectory?.name,
                            dirTo?.name
                        )
                        viewModel.analyticsLogger.logEvent(analytics)
                        // When not busy, the open directory is reloaded, or the view model is
                        // reset at root, so the moved item leaves the view.
                        if (!viewModel.isBusy()) {
                            val currentDirectory = viewModel.currentDirectory
                            if (currentDirectory != null) {
                                viewModel.loadDirectoryById(currentDirectory.id)
                            } else {
                                viewModel.reset()
                            }
                        }
                    }

                    is DocumentsSignal.PickFileAndNamed -> {
                        when (signal.fileType) {
                            FileType.IMAGE -> {
                                val uri = signal.galleryFileUri
                                if (uri != null) {
                                    // The gallery image is read in viewModelScope, so the work
                                    // lasts as long as the view model, not the view.
                                    viewModel.viewModelScope.launch(
                                        block = DocumentsViewModelOnImageFromGalleryPickedClosure(
                                            fragment.requireContext(), uri, viewModel, signal.fileName
                                        )
                                    )
                                } else {
                                    // No gallery uri: the photo was taken with the camera into selectedFileUri
                                    fragment.requireContext().run {
                                        // If selectedFileUri or the temp file is null, nothing is
                                        // uploaded and nothing is reported.
                                        viewModel.selectedFileUri
                                            ?.let { FileUtils.getTempFileFromUri(this, it) }
                                            ?.let { file ->
                                                viewModel.uploadFileToCurrentDir(
                                                    file, signal.fileName, MedDocsFileType.NEW_FOTO
                                                )
                                            }
                                    }
                                }
                            }

                            FileType.PDF -> {
                                // A PDF signal without a uri is ignored.
                                signal.galleryFileUri?.let {
                                    viewModel.viewModelScope.launch(
                                        block = DocumentsViewModelOnPdfFromStoragePickedClosure(
                                            fragment.requireContext(), it, viewModel, signal.fileName
                                        )
                                    )
                                }
                            }

                            FileType.UNKNOWN -> {
                                // Other file types are not handled. The exception is only logged at
                                // debug level and never thrown.
                                Timber.d(IllegalStateException("Cannot suport this type!"))
                            }
                        }
                    }

                    DocumentsSignal.Empty -> Unit
                    // Results of the file detail screen; the list has nothing to do with them.
                    DocumentsSignal.UpdateDirectory, DocumentsSignal.RemoveVersion -> Unit
                }
            }

            else -> (event as Pair<*, *>?)?.let { (p0, p1) ->
                val dirState = p0 as DocumentsViewModel.DirContentState
                // This branch serves kind 1: a pair of directory content state and loading flag.
                val isLoading = p1 as Boolean
                fragment.binding!!.run {
                    // For example, at root with empty content, not loading and an input other than
                    // the two excluded ones, the add container shows; once loading is true it
                    // hides.
                    containerAnimatedAdd.isVisible = (dirState.isRootDir && dirState.contentState.isEmpty && !isLoading) &&
                        !setOf(DocumentsInput.TELEMED_CHAT, DocumentsInput.SYMPTOMATOR).contains(viewModel.input)
                    // Sorting appears only when there is content, never while loading.
                    imgSort.isVisible = dirState.contentState.isContent && !isLoading
                    progressBarHorizontal.isVisible = isLoading
                    // Unlike the add container, this button is not limited to root: content or
                    // empty state in any directory shows it, with the same loading and input
                    // limits.
                    btnAddDocument.isVisible = (dirState.contentState.isContentOrEmpty() && !isLoading) &&
                        !setOf(DocumentsInput.TELEMED_CHAT, DocumentsInput.SYMPTOMATOR).contains(viewModel.input)
                }
            }
        }
    }
}
