package ru.evlarex.dorretro.presentation.doc

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.pdf.PdfInput
import ru.dorretro.pdf.PdfState
import ru.dorretro.pdf.storage.PdfDefaultCacheDirProvider
import timber.log.Timber

/**
 * Shows a PDF from the local document cache, downloading it first when no cached file exists yet.
 */
class FilePdfViewModel(
    application: Application,
    private val file: Document.File,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val appScope: CoroutineScope
) : AndroidViewModel(application) {
    /**
     * Set only while a download is running; stays false when the file was already on disk.
     */
    private val loading = AtomicBoolean(false)
    /** A file the screen could not render, handed on to be opened by another app. */
    val filesLiveData = MutableLiveData<Event<Uri>>()
    val contentState = MutableLiveData(ContentState.LOADING)
    val errorEvent = MutableLiveData<Event<Throwable>>()

    val pdfState = PdfState(context = application, saveDirProvider = PdfDefaultCacheDirProvider(application))
    val pdfInput: MutableState<PdfInput.File?> = mutableStateOf(null)

    /**
     * loading is freshly false here, so this check always passes and loadFile runs once per
     * instance.
     */
    init {
        if (!loading.get()) {
            loadFile()
        }
    }

    /**
     * Release runs on appScope because viewModelScope is already cancelled once onCleared is
     * called.
     */
    override fun onCleared() {
        appScope.launch {
            pdfState.pageProvider.close()
        }
    }

    private fun loadFile() {
        contentState.value = ContentState.LOADING

        val documentFile = FileUtils.getDocumentFile(getApplication(), file)
        // A cached file is reused without checking its size, since a failed or empty copy deletes
        // its file.
        if (documentFile.exists()) {
            pdfInput.value = PdfInput.File(documentFile)
            contentState.value = ContentState.CONTENT
            return
        }

        loading.set(true)
        viewModelScope.launch {
            // Every emitted result sets the state, and loading is cleared after each one, success
            // or failure.
            downloadFileUseCase(file.url).collect { result ->
                result
                    .onSuccess { body ->
                        val res = copyResponseToFile(body, documentFile)
                        // Zero bytes counts as failure too, so an empty body shows the error
                        // state, not an empty PDF.
                        if (res > 0) {
                            pdfInput.value = PdfInput.File(documentFile)
                            contentState.value = ContentState.CONTENT
                        } else {
                            errorEvent.value = Event(DocumentFileStreamException())
                            contentState.value = ContentState.ERROR
                        }
                    }.onFailure { error ->
                        postErrorEvent(error, errorEvent)

                        contentState.value = ContentState.ERROR
                        Timber.d(error)
                    }
                // Runs after both branches, so a failed download does not leave loading set.
                loading.set(false)
            }
        }
    }

    /**
     * Returns the number of bytes copied, or -1 when reading or writing throws or nothing was
     * copied; the file is then deleted.
     */
    private suspend fun copyResponseToFile(response: ResponseBody, filePath: File): Long {
        return withContext(Dispatchers.IO) {
            try {
                response.byteStream().use { inputStream ->
                    filePath.outputStream().use { outputStream ->
                        val copied = inputStream.copyTo(outputStream)
                        if (copied > 0) return@withContext copied
                    }
                }
            } catch (exception: Exception) {
                Timber.d(exception)
            }
            // Reached only when the copy threw or copied nothing, since the success path returns
            // from inside the use blocks.
            filePath.delete()
            return@withContext -1L
        }
    }

    /** Loads the file again, unless a download is already running. */
    fun reload() {
        if (!loading.get()) {
            loadFile()
        }
    }
}
