/*
 * Gives the PDF attachment screen a local file. It reuses the attachment file already on disk, or
 * else downloads it and writes the response body to that file. Results go out through pdfInput, a
 * Compose state, and through the contentState, title and error LiveData. The view model calls
 * refresh from init, and refresh can be called again later, for example to retry. In onCleared the
 * PdfState page provider is closed on appScope, which is independent of this view model, so the
 * close is not tied to viewModelScope.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.dorretro.presentation.doc.DocumentFileStreamException
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.pdf.PdfInput
import ru.dorretro.pdf.PdfState
import ru.dorretro.pdf.storage.PdfDefaultCacheDirProvider
import timber.log.Timber

class PdfAttachmentDetailViewModel(
    application: Application,
    val input: ChatAttachment,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val appScope: CoroutineScope
): AndroidViewModel(application) {

    val pdfInput = mutableStateOf<PdfInput?>(null)

    val pdfState = PdfState(
        context = application,
        saveDirProvider = PdfDefaultCacheDirProvider(application)
    )

    val error = MutableLiveData<Event<Throwable>>()

    val title = MutableLiveData(input.name ?: "")

    val contentState = MutableLiveData(ContentState.LOADING)

    init {
        refresh()
    }

    fun refresh() {
        val file = FileUtils.getAttachmentFile(getApplication<Application>(), input)
        // A file that already exists counts as complete. No download starts, and the LOADING
        // initial value is replaced at once.
        if (file.exists()) {
            pdfInput.value = PdfInput.File(file)
            contentState.value = ContentState.CONTENT
            return
        }

        // Each call starts a new collection in viewModelScope. Nothing here cancels an earlier
        // download, so repeated calls can run side by side.
        downloadFileUseCase(input.url.orEmpty())
            .onStart { contentState.value = ContentState.LOADING }
            .onEach {
                it.onSuccess { responseBody ->
                    // Number of bytes written, or -1 when the copy failed
                    val copiedBytes = withContext(Dispatchers.IO) {
                        try {
                            responseBody.byteStream().use { input ->
                                SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { output ->
                                    input.copyTo(output)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                            -1L
                        }
                    }
                    // Zero bytes is handled the same as a failed copy. For example, an empty body
                    // copies 0, so the file is deleted and a DocumentFileStreamException is
                    // reported. This means a later refresh does not find an empty file and treat
                    // it as content.
                    if (copiedBytes > 0L) {
                        pdfInput.value = PdfInput.File(file)
                        contentState.value = ContentState.CONTENT
                    } else {
                        withContext(Dispatchers.IO) { file.delete() }
                        error.value = Event(DocumentFileStreamException())
                        contentState.value = ContentState.ERROR
                    }
                }.onFailure {
                    postErrorEvent(it, error)
                    contentState.value = ContentState.ERROR
                    Timber.d(it)
                }
            }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        appScope.launch {
            pdfState.pageProvider.close()
        }
    }

}
