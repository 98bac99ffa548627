/*
 * Keeps the state of a screen that shows one document file and starts its share and save actions.
 * The screen observes the LiveData fields; the Event-wrapped ones carry one-shot signals, and
 * openFileEvent is filled once, at construction, with the original file. Share and save run in
 * viewModelScope as separate closure objects handed this view model and a file, and the save
 * closures end by calling setSaving(false). Two atomic flags are merged into the single loading
 * value.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.doc.DownloadFileUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.evlarex.dorretro.presentation.doc.DocumentsSignal
import timber.log.Timber

class FileDetailViewModel(
  originFile: Document.File,
  internal val documentId: String?,
  internal val downloadFileUseCase: DownloadFileUseCase,
  val analyticsLogger: AnalyticsLogger,
  internal val appPrefsInteractor: AppPrefsInteractor,
) : ViewModel() {
  /**
   * Share reads this on each click, while save captures it once at launch, so a reassignment only
   * affects actions started afterwards.
   */
  var file: Document.File = originFile

  val fileName = MutableLiveData(originFile.name.orEmpty())

  val loading = MutableLiveData(false)

  val downloadState = MutableLiveData<FileSaveResult>()

  private val cacheDownloading = AtomicBoolean(false)

  private val saving = AtomicBoolean(false)

  val actionSignal = MutableLiveData<Event<DocumentInnerActionSignal>>()

  /** Results for the screen that opened this one (a directory made here, the file changed). */
  val pasteResult = MutableLiveData<Event<DocumentsSignal>>()

  val openFileEvent = MutableLiveData<Event<Document.File>>()

  init {
    // Set during construction, so the screen gets one request to open the original file when it
    // first observes.
    openFileEvent.value = Event(originFile)
  }

  internal suspend fun copyResponseToFile(
    body: ResponseBody,
    file: File,
  ): Long {
    return withContext(Dispatchers.IO) {
      // On success the result is the byte count returned by copyTo.
      return@withContext try {
        body.byteStream().use { stream ->
          file.outputStream().use { outputStream ->
            stream.copyTo(outputStream)
          }
        }
      } catch (exc: Exception) {
        // Any failure returns -1 instead of a byte count, so callers tell failure from an empty
        // copy, which returns 0. Either way the file is deleted.
        Timber.d(exc)
        -1L
      }.also { if (it <= 0) file.delete() }
    }
  }

  fun setCacheDownloading(value: Boolean) {
    cacheDownloading.set(value)
    // Loading stays true while either flag is set: setCacheDownloading(false) during a save still
    // posts true. postValue lets background threads call this.
    loading.postValue(value || saving.get())
  }

  fun setSaving(value: Boolean) {
    saving.set(value)
    loading.postValue(cacheDownloading.get() || value)
  }

  /** Shares the file, downloading it into the cache first when it is not there. */
  fun onShareFileClicked(context: FileDetailActivity) {
    viewModelScope.launch(block = FileDetailViewModelOnShareFileClickedClosure(this, context, file))
  }

  fun onSaveFileGranted(context: Context) {
    val thisFile = file
    // A blank id, url or ext returns without launching anything, so loading and the signals stay
    // unchanged.
    if (
      thisFile.id.isBlank() ||
      thisFile.url.isBlank() ||
      thisFile.ext.isBlank()
    ) {
      return
    }
    viewModelScope.launch(
      block = FileDetailViewModelOnSaveFileGrantedClosure(
        this,
        context,
        thisFile,
      ),
    )
  }
}
