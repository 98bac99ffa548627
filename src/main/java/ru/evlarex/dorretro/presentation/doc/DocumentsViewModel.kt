/*
 * Holds the state of a document browser screen: the current directory's documents as Compose
 * state, a content state (loading, empty or content) flagged by whether the root is shown, and
 * one-shot Event signals for the UI. Directory loads, uploads and saves run as coroutines in
 * viewModelScope through separate closure classes. A delete first marks the file as deleted in the
 * list, then starts deleteFileAction; handleFileDeleteSuccess and handleFileDeleteFailure then
 * either drop the entry or restore it. Atomic busy flags gate deletes and feed loadingState, and
 * construction resets to the root and logs a view event.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.DeleteDirectoryAction
import ru.evlarex.domain.doc.DeleteFileAction
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.FetchUserAndDocumentsUseCase
import ru.evlarex.domain.doc.GetDocumentsUseCase
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.SortParams
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class DocumentsViewModel(
    val input: DocumentsInput,
    val initialTitle: String,
    val getDocumentsUseCase: GetDocumentsUseCase,
    val fetchUserAndDocumentsUseCase: FetchUserAndDocumentsUseCase,
    val uploadFileUseCase: UploadFileUseCase,
    val downloadFileUseCase: DownloadFileUseCase,
    val deleteFileAction: DeleteFileAction,
    val deleteDirectoryAction: DeleteDirectoryAction,
    val analyticsLogger: AnalyticsLogger,
    val createAppEventsUseCase: CreateAppEventsUseCase,
    val appPrefsInteractor: AppPrefsInteractor
) : ViewModel() {

    /**
     * Derived only from the copy, download and open flags; an upload never sets it.
     */
    val loadingState = MutableLiveData(false)
    var currentDirId = ""
    var currentDirPath = ""
    var currentDirName: String? = null
    var currentDirectory: Document.Directory? = null
    var pendingSaveFile: Document.File? = null
    val directoryCache = HashMap<String, String?>()
    /**
     * Holds only the most recent load; each loadDirectoryById call overwrites it.
     */
    var directoryLoadJob: Job? = null
    var selectedFileUri: Uri? = null

    val title = MutableLiveData(initialTitle)
    val refreshing = MutableLiveData(false)
    val sortParams = MutableLiveData(SortParams())
    val documentsState = mutableStateOf<List<Document>>(emptyList())
    /**
     * Recomputes only when documentsState changes, and counts entries marked deleted, so a list
     * whose only file is mid-delete still reports true.
     */
    val hasDocuments = derivedStateOf { documentsState.value.isNotEmpty() }

    /**
     * Checked by isBusy, but left out of loadingState.
     */
    val isUploading = AtomicBoolean(false)
    val isDownloading = AtomicBoolean(false)
    val isCopying = AtomicBoolean(false)
    val isOpening = AtomicBoolean(false)

    /**
     * isRootDir lets the UI tell the root from a subdirectory when it shows loading or empty
     * content.
     */
    data class DirContentState(val contentState: ContentState, val isRootDir: Boolean)

    val dirContentState = MutableLiveData(
        DirContentState(contentState = ContentState.LOADING, isRootDir = true)
    )

    /**
     * Observers get a value only when it differs by data-class equals, so setting CONTENT twice in
     * a row emits once.
     */
    val contentState = dirContentState.distinctUntilChanged()

    val downloadSignal = MutableLiveData<Event<Document.File>>()
    val openDocumentSignal = MutableLiveData<Event<Uri>>()
    /** Directory load errors; the fragment shows them in its error view (observer kind 0). */
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val saveFileSignal = MutableLiveData<Event<File>>()
    val innerActionSignal = MutableLiveData<Event<DocumentInnerActionSignal>>()
    val navigationSignal = MutableLiveData<Event<Any>>()
    val pendingDeletes = mutableSetOf<Document>()

    init {
        // Runs before the analytics call, so the first root load is launched during construction.
        reset()
        analyticsLogger.logEvent(MyDocsAnalytics(mapOf("eventaction" to "view", "flow" to "my_docs")))
    }

    fun getDocuments() = documentsState.value

    /**
     * Copying and opening do not count here, so they do not block a reopened delete.
     */
    fun isBusy(): Boolean = isUploading.get() || isDownloading.get()

    // возвращаемся в корневую папку
    fun reset() {
        currentDirId = ""
        currentDirPath = ""
        currentDirectory = null
        title.value = initialTitle
        loadDirectoryById("")
    }

    @Synchronized
    fun loadDirectoryById(directoryId: String) {
        // @Synchronized serialises only this launch-and-assign; the load itself runs later in the
        // coroutine.
        directoryLoadJob = viewModelScope.launch(
            block = DocumentsViewModelLoadDirectoryByIdClosure(this, directoryId)
        )
    }

    fun setCopying(value: Boolean) {
        isCopying.set(value)

        // LiveData.value must be set on the main thread, so setCopying and setDownloading must be
        // called from there.
        loadingState.value = value || isDownloading.get() || isOpening.get()
    }

    fun setOpening(value: Boolean) {
        isOpening.set(value)

        // postValue may be called from any thread and is delivered later on the main thread, so a
        // value set right after it can be overtaken by this one.
        loadingState.postValue(isCopying.get() || isDownloading.get() || value)
    }

    fun setDownloading(value: Boolean) {
        isDownloading.set(value)

        loadingState.value = isCopying.get() || value || isOpening.get()
    }

    /**
     * Returns the number of bytes copied, or -1 when reading or writing fails. A failed or empty
     * copy deletes its file.
     */
    suspend fun copyResponseToFile(response: ResponseBody, file: File): Long {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // use closes both streams even when the copy throws, and the Sentry factory wraps
                // the file stream for I/O tracing.
                response.byteStream().use { inputStream ->
                    SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                        return@use inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                // A failure becomes -1, which the following also-block treats like a zero-byte
                // copy and deletes the file.
                Timber.d(e)
                -1L
            }.also { if (it <= 0) file.delete() }
        }
    }

    fun setDocuments(documents: List<Document>) {
        // Every caller builds a new list with toMutableList, so the state value is replaced, never
        // mutated in place, which is what lets Compose see the change.
        documentsState.value = documents
    }

    fun uploadFileToCurrentDir(file: File, fileName: String, type: MedDocsFileType) {
        viewModelScope.launch(
            block = DocumentsViewModelUploadFileToCurrentDirClosure(this, file, fileName, type)
        )
    }

    fun trackAddFileStart(medDocsFileType: MedDocsFileType) {
        analyticsLogger.logEvent(
            MyDocsAnalytics(
                mapOf(
                    "eventaction" to "add_file",
                    "flow" to "my_docs",
                    "eventlabel" to "start",
                    "file_type" to medDocsFileType.value
                )
            )
        )
    }

    fun onDeleteFileClicked(file: Document.File, isReopened: Boolean = false) {
        // A null loading value is treated as busy.
        val mLoadingState = loadingState.value ?: true
        val isAlreadyLoading = isBusy()

        // если мы уже чем-то заняты, то не трогаем документы (кроме повторного открытия)
        if (mLoadingState || (isAlreadyLoading && !isReopened)) {
            // loadingState always blocks; isReopened only lets a delete through while an upload or
            // download runs.
            return
        } else {
            val documents = getDocuments().toMutableList()

            // On an empty list nothing is logged and no delete starts, even for a valid file.
            if (documents.isNotEmpty()) {
                // Only files match by id; a directory with the same id is ignored.
                val idFile = documents.indexOfFirst {
                    it is Document.File &&
                            it.id == file.id
                }

                analyticsLogger.logEvent(MyDocsAnalytics.deleteStart(file))
                // Recorded before the action starts; both delete handlers remove it again.
                pendingDeletes.add(file)

                // A listed file stays visible but flagged as deleted. If every remaining entry is
                // flagged, the empty placeholder shows: for example, a list of one file turns
                // EMPTY at once.
                if (idFile >= 0) {
                    // выставляем отмеченному файлу признак удаляемого
                    documents[idFile] = file.copy(isDeleted = true)

                    // проверим, что ранее показанные документы все еще что-то содержат
                    if (documents.filterNot { document -> document.isDeleted }.isEmpty()) {
                        // если нет, то показываем заглушку
                        dirContentState.value =
                            dirContentState.value?.copy(
                                contentState = ContentState.EMPTY
                            ) ?: DirContentState(ContentState.EMPTY, currentDirectory == null)
                    }
                    setDocuments(documents)
                    // The list is updated before the action starts, so the UI shows the pending
                    // state even if the callback fires quickly.
                    deleteFileAction.start(file,
                        onSuccess = DocumentsViewModelOnDeleteFileClickedClosure(this),
                        onFailure = DocumentsViewModelOnDeleteFileClickedClosure2(this))
                } else {
                    // A file missing from the list is deleted without touching the list, using a
                    // separate pair of callbacks.
                    deleteFileAction.start(file,
                        onSuccess = DocumentsViewModelOnDeleteFileClickedClosure3(this),
                        onFailure = DocumentsViewModelOnDeleteFileClickedClosure4(this))
                }
            }
        }
    }

    fun onSaveFileGranted(context: Context) {
        // pendingSaveFile is read but not cleared here, so a second grant repeats the save.
        val saveFile = pendingSaveFile ?: return
        // A blank id, url or extension silently skips the save.
        if (saveFile.id.isNotBlank() && saveFile.url.isNotBlank() && saveFile.ext.isNotBlank()) {
            viewModelScope.launch(
                block = DocumentsViewModelOnSaveFileGrantedClosure(this, context, saveFile)
            )
        }
    }

    fun publishAppointmentUpdates() {
        createAppEventsUseCase.createEvents(
            AppEvent.AppointmentsTabUpdate,
            AppEvent.AppointmentsUpdate
        )
    }

    /**
     * Removes the entry first, then publishes appointment events and logs. The file_type value may
     * be null when toMedDocsFileType finds no match.
     */
    internal fun handleFileDeleteSuccess(file: Document.File) {
        pendingDeletes.remove(file)
        removeFile(file)

        publishAppointmentUpdates()

        analyticsLogger.logEvent(MyDocsAnalytics(mapOf(
            "eventaction" to "file_actions",
            "flow" to "my_docs",
            "eventlabel" to "delete_finish",
            "file_type" to MyDocsAnalytics.toMedDocsFileType(file.type)?.value,
            "file_name" to file.name
        )))
    }

    internal fun handleFileDeleteFailure(file: Document.File, error: Throwable?) {
        // A NotFoundException drops the entry as if the delete succeeded, but publishes no events
        // and logs no analytics.
        if (error is NotFoundException) {
            pendingDeletes.remove(file)
            removeFile(file)
        } else {
            // или показать ошибку
            innerActionSignal.value =
                Event(
                    DocumentInnerActionSignal.DeleteFileErrorSignal(file.name ?: "",
                        error?.message ?: ""))

            pendingDeletes.remove(file)
            // Restores the entry by clearing its deleted flag, which also switches the content
            // state back to CONTENT.
            clearFileLoading(file)
        }
    }

    /**
     * Unlike removeFile, it never changes the content state, so removing the last directory leaves
     * the previous state.
     */
    fun removeDirectory(directory: Document.Directory) {
        val documents = getDocuments().toMutableList()

        if (documents.isNotEmpty()) {
            val idFile = documents.indexOfFirst {
                it is Document.Directory &&
                        it.id == directory.id
            }

            if (idFile >= 0) {
                documents.removeAt(idFile)
                setDocuments(documents)
            }
        }
    }

    /**
     * Rebuilds the matching directory from its id, name and parentId with isDeleted cleared. It
     * sets CONTENT only when the directory is found in a non-empty list.
     */
    fun markDirectoryLoaded(directory: Document.Directory?) {
        val documents = getDocuments().toMutableList()

        if (documents.isNotEmpty() && directory != null) {
            val idDir = documents.indexOfFirst {
                it is Document.Directory &&
                        it.id == directory.id
            }

            if (idDir >= 0) {
                val dir = (documents[idDir] as Document.Directory)
                // The constructor is called directly rather than using copy, so only these fields
                // carry over.
                documents[idDir] =
                    Document.Directory(
                        dir.id,
                        dir.name,
                        dir.parentId,
                        isDeleted = false
                    )

                dirContentState.value = dirContentState.value?.copy(
                    contentState = ContentState.CONTENT
                ) ?: DirContentState(ContentState.CONTENT, currentDirectory == null)

                setDocuments(documents)
            }
        }
    }

    /**
     * Example: for [A deleted, B], removing B leaves only the flagged A, so the state becomes
     * EMPTY.
     */
    fun removeFile(file: Document.File) {
        val documents = getDocuments().toMutableList()

        if (documents.isNotEmpty()) {
            val idFile = documents.indexOfFirst {
                it is Document.File &&
                        it.id == file.id
            }

            if (idFile >= 0) {
                documents.removeAt(idFile)

                // Entries flagged as deleted count as absent, so a directory with only in-flight
                // deletes shows the placeholder.
                if (documents.filterNot { document -> document.isDeleted }.isEmpty()) {
                    dirContentState.value =
                        dirContentState.value?.copy(
                            contentState = ContentState.EMPTY
                        ) ?: DirContentState(ContentState.EMPTY, currentDirectory == null)
                }

                setDocuments(documents)
            }
        }
    }

    /**
     * Whenever the file is found, the content state becomes CONTENT, even if it was EMPTY.
     */
    fun clearFileLoading(file: Document.File?) {
        val documents = getDocuments().toMutableList()

        if (documents.isNotEmpty() && file != null) {
            val idFile = documents.indexOfFirst {
                it is Document.File &&
                        it.id == file.id
            }

            if (idFile >= 0) {
                val deletedFile = (documents[idFile] as Document.File)
                documents[idFile] = deletedFile.copy(isDeleted = false)

                dirContentState.value = dirContentState.value?.copy(
                    contentState = ContentState.CONTENT
                )
                    ?: DirContentState(ContentState.CONTENT, currentDirectory == null)

                setDocuments(documents)
            }
        }
    }

    override fun onCleared() {
        // останавливаем все долгоиграющие процессы при скрытии VM
        deleteFileAction.cancel()
        // Coroutines in viewModelScope are cancelled by ViewModel itself; the two delete actions
        // run outside it and need explicit cancellation.
        deleteDirectoryAction.cancel()
    }

}
