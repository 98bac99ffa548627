/*
 * Downloads one chat attachment to a local file and publishes the outcome through LiveData for the
 * fragment. The init block starts the first attempt, and refresh repeats it unless isDownloading
 * is set. Each attempt does one of three things. Below Android 10 without write permission, it
 * asks the fragment to request it. If the file already exists, it reuses it as a cache. Otherwise
 * it streams the use case's response body into the file on the IO dispatcher. Success emits a
 * FileSaveResult with CONTENT, and failure emits an error Event with ERROR.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

class UnknownAttachmentDetailViewModel(
    application: Application,
    private val input: ChatAttachment,
    private val downloadFileUseCase: DownloadFileUseCase,
) : AndroidViewModel(application) {

    /**
     * Seeded with input.name, so the file name can be shown before any download finishes.
     */
    val nameLiveData = MutableLiveData(input.name)
    /**
     * Starts at LOADING, so the progress bar shows before the launched coroutine first runs.
     */
    val stateLiveData = MutableLiveData(ContentState.LOADING)
    val errorLiveData = MutableLiveData<Event<Throwable>>()
    val permissionLiveData = MutableLiveData<Event<Unit>>()
    val saveResultLiveData = MutableLiveData<Event<FileSaveResult>>()

    private var saveResult: FileSaveResult? = null
    /**
     * Only the network path sets this flag. The cache path and the permission path leave it false,
     * so refresh is never blocked by them.
     */
    private val isDownloading = AtomicBoolean(false)

    fun refresh() {
        // refresh() is ignored while a download is running, so repeated retry taps cannot start a
        // second download on top of a running one.
        if (!isDownloading.get()) {
            downloadFile()
        }
    }

    private fun downloadFile() {
        // Для Android 10+ разрешение на запись не запрашивается
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                getApplication<Application>(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModelScope.launch {
                // LOADING is set at the start of each attempt; refresh() is blocked while the
                // download runs.
                stateLiveData.value = ContentState.LOADING
                val context = getApplication<Application>()
                val file = FileUtils.getAttachmentFile(context, input)
                val fileUri = FileUtils.getUriForFile(context, file)

                // Проверяем кеш
                if (file.exists()) {
                    val cachedFileResult = FileSaveResult(
                        file = file,
                        fileContentUri = fileUri,
                    )
                    saveResult = cachedFileResult
                    saveResultLiveData.value = Event(cachedFileResult)
                    stateLiveData.value = ContentState.CONTENT
                } else {
                    // Set inside the coroutine just before the network call. It is cleared when a
                    // response body or a failure throwable arrives.
                    isDownloading.set(true)

                    // A null url is passed to the use case as an empty string.
                    val url = input.url.orEmpty()
                    downloadFileUseCase(url).collect { result ->
                        val responseBody = result.getOrNull()
                        if (responseBody != null) {
                            // The copy runs on the IO dispatcher, and the block's result is the
                            // byte count, or -1 after an exception.
                            val byteCount = withContext(Dispatchers.IO) {
                                var byteCount = 0L
                                try {
                                    responseBody.byteStream().use { inputStream ->
                                        SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                                            byteCount = inputStream.copyTo(outputStream)
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                    // -1 marks a failed write or read, so it can be told apart
                                    // from a real byte count.
                                    byteCount = -1
                                }
                                byteCount
                            }

                            isDownloading.set(false)
                            // Zero counts as failure too. An empty body copies 0 bytes and takes
                            // the same branch as the -1 from an exception.
                            if (byteCount > 0) {
                                val fileResult = FileSaveResult(
                                    file = file,
                                    fileContentUri = fileUri,
                                )
                                saveResult = fileResult
                                saveResultLiveData.value = Event(fileResult)
                                stateLiveData.value = ContentState.CONTENT
                            } else {
                                // Deleting the file keeps a partial or empty file from passing the
                                // file.exists() cache check on the next attempt.
                                file.delete()
                                errorLiveData.value = Event(Exception(""))
                                stateLiveData.value = ContentState.ERROR
                            }
                        } else {
                            val throwable = result.exceptionOrNull()
                            if (throwable != null) {
                                Timber.d(throwable)
                                isDownloading.set(false)
                                postErrorEvent(throwable, errorLiveData)
                                stateLiveData.value = ContentState.ERROR
                            }
                        }
                    }
                }
            }
        } else {
            // Only the event is emitted here. The fragment's mode 2 observer launches the
            // permission request, and isDownloading stays unchanged.
            permissionLiveData.value = Event(Unit)
        }
    }

    /**
     * Kotlin runs initializers in declaration order. Placing init after the fields ensures the
     * LiveData fields and isDownloading are set before downloadFile uses them.
     */
    init {
        // The download starts as soon as the view model is created; refresh() only retries when
        // no download is running.
        downloadFile()
    }
}
