/*
 * Drives a directory picker for moving one document. It loads a directory's contents through
 * GetDocumentsUseCase, exposes them as Compose state and LiveData, and walks up the tree on back.
 * loadDirectoryById is the single loading path: reset, navigateUp and clicks all route into it,
 * and the isLoading flag lets one load run at a time. currentDirId and requestedDirId hold the
 * last shown and the last requested id, and navigateUp uses their difference to choose between
 * retrying and going to the parent. The paste runs in a separate closure that reads
 * currentDirectory and shares the isPasting flag.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.MoveDirectoryUseCase
import ru.evlarex.domain.doc.MoveFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.MoveResult
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.dorretro.presentation.doc.DocumentsViewModel.DirContentState
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel
import ru.dorretro.core.ui.model.ContentState

@StabilityInferred(parameters = 0)
class DocumentMoveViewModel(
    private val initialTitle: String,
    internal val documentForMoving: Document,
    private val getDocumentsUseCase: GetDocumentsUseCase,
    internal val moveFileUseCase: MoveFileUseCase,
    internal val moveDirectoryUseCase: MoveDirectoryUseCase,
) : ViewModel() {
    /**
     * The listing's parentDir from the last successful load. When it is null, navigateUp emits
     * backEvent instead of climbing.
     */
    internal var currentDirectory: Document.Directory? = null
    /**
     * Advances only on a successful load, so after a failure it still names the last good
     * directory; empty means root.
     */
    private var currentDirId = ""
    /**
     * The id of the latest load that won isLoading; it differs from currentDirId while that load
     * runs or after it fails.
     */
    var requestedDirId = ""
        private set

    private var loadJob: Job? = null

    /**
     * Visited directory titles by id, used by navigateUp to restore the header before a retry
     * finishes.
     */
    private val directoryTitles = hashMapOf<String, String>()

    val items = mutableStateOf<List<Document>>(emptyList())

    /**
     * Won by compareAndSet at the start of a load and cleared after each collected result.
     */
    val isLoading = AtomicBoolean()
    internal val isPasting = AtomicBoolean()

    val titleLiveData: MutableLiveData<String> =
        MutableLiveData(initialTitle)

    val contentState: MutableLiveData<DirContentState> =
        MutableLiveData(DirContentState(ContentState.LOADING, isRootDir = true))
    /**
     * Same instance as contentState, exposed under a second name.
     */
    val contentStateLiveData: MutableLiveData<DirContentState> = contentState
    val errorLiveData: MutableLiveData<Event<Throwable>> =
        MutableLiveData()
    val backEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val moveResultLiveData: MutableLiveData<Event<MoveResult<Document, Document.Directory?>>> = MutableLiveData()

    /**
     * Construction starts loading the root directory right away.
     */
    init {
        reset()
    }

    @Synchronized
    fun loadDirectoryById(dirId: String) {
        loadJob =
            viewModelScope.launch {
                // For example, two quick taps launch two coroutines, but only the first to flip
                // the flag loads; the other is dropped.
                if (isLoading.compareAndSet(false, true)) {
                    val isRoot = dirId.isEmpty()
                    contentState.value = DirContentState(ContentState.LOADING, isRoot)
                    requestedDirId = dirId

                    val documentsPayload =
                        DocumentsPayload(
                            dirId = dirId,
                            sortParams = SortParams(),
                            removingDirectories = emptyList(),
                        )

                    getDocumentsUseCase(documentsPayload).collect { result ->
                        result.onSuccess { data ->
                            contentState.value =
                                DirContentState(
                                    if (data.documents.isEmpty()) ContentState.EMPTY else ContentState.CONTENT,
                                    isRoot,
                                )

                            items.value = data.documents
                            // This directory's parentId is what navigateUp and the not-found
                            // fallback climb to.
                            currentDirectory = data.parentDir
                            val parent = data.parentDir
                            if (parent != null) {
                                val newTitle = parent.name.orEmpty()
                                titleLiveData.value = newTitle
                                // Cached so that a later retry of this id can show the title
                                // before the load returns.
                                directoryTitles[parent.id] = newTitle
                            } else {
                                titleLiveData.value = initialTitle
                            }
                            currentDirId = dirId
                        }

                        result.exceptionOrNull()?.let { throwable ->
                            postErrorEvent(throwable, errorLiveData)
                            // For a missing directory, isLoading is cleared first so the nested
                            // loadDirectoryById can acquire it. It then loads the parent of the
                            // last good directory, or the root through reset when there is none.
                            if (throwable is NotFoundException) {
                                isLoading.set(false)
                                val parentId = currentDirectory?.parentId.orEmpty()
                                if (parentId.isNotBlank()) {
                                    loadDirectoryById(parentId)
                                } else {
                                    reset()
                                }
                                // Skips the final clearing of isLoading and loadJob, which now
                                // belong to the nested load.
                                return@collect
                            } else {
                                // Other errors keep items and currentDirId and only show the error
                                // state, so navigateUp can retry.
                                contentState.value = DirContentState(ContentState.ERROR, isRoot)
                            }
                        }

                        isLoading.set(false)
                        loadJob = null
                    }
                } else {
                    loadJob = null
                }
            }
    }

    /**
     * Clears all position state and requests the root. A call made while a load holds isLoading
     * has its root request dropped.
     */
    fun reset() {
        currentDirId = ""
        requestedDirId = ""
        currentDirectory = null
        titleLiveData.value = initialTitle
        loadDirectoryById("")
    }

    /**
     * Does nothing while loading or pasting. For example, in B the user taps C and its load fails,
     * leaving requestedDirId at C and currentDirId at B, so back reloads B with its cached title.
     * When the ids match, it loads the parent and drops that parent's stale title, or resets at
     * the top.
     */
    fun navigateUp() {
        if (!isLoading.get() && !isPasting.get()) {
            val dir = currentDirectory
            if (dir != null) {
                if (currentDirId == requestedDirId) {
                    val parentId = dir.parentId
                    if (!parentId.isNullOrBlank()) {
                        directoryTitles.remove(parentId)
                        loadDirectoryById(parentId)
                    } else {
                        reset()
                    }
                } else {
                    val title = directoryTitles[currentDirId]
                    if (!title.isNullOrBlank()) {
                        titleLiveData.value = title
                    }
                    loadDirectoryById(currentDirId)
                }
            } else {
                backEvent.value = Event(Unit)
            }
        }
    }

    /** Opens a directory of the grid. */
    fun onDirectoryClicked(directory: DocumentModel.DirectoryModel) {
        // Uses the same single-load path, so a tap during a load is ignored.
        loadDirectoryById(directory.directory.id)
    }

    /** Moves the document into the directory now open; the result goes to moveResultLiveData. */
    fun onPasteHereClicked() {
        // Launched in viewModelScope, so the paste is cancelled with the ViewModel.
        viewModelScope.launch(block = DocumentMoveViewModelOnPasteHereClickedClosure(this))
    }
}
