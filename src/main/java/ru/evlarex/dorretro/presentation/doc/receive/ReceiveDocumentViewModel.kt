/*
 * Backs the receive-document screen and uploads a chosen file into the document root. It holds the
 * picked file and a text field state built from the validator map. The upload runs the use case's
 * flow in viewModelScope and keeps uploading on for the whole run. Each result is reported through
 * one-shot LiveData events: an upload signal with the file name on success, or an error event on
 * failure.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.model.UploadFilePayload
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickedFile
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper

class ReceiveDocumentViewModel(
    app: Application,
    validatorWrapper: Map<*, *>,
    private val uploadFileUseCase: UploadFileUseCase,
    internal val analyticsLogger: AnalyticsLogger
) :
    AndroidViewModel(app) {
    /**
     * True from the flow's start until it completes, including after a failure or cancellation,
     * because onCompletion runs in all those cases.
     */
    private val uploadingFlow = MutableStateFlow(false)
    val uploading = uploadingFlow.asStateFlow()

    /**
     * The untyped map is taken to map each Validator to a String, and the cast is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val fieldState = TextFieldState(ValidatorWrapper(validatorWrapper as Map<Validator, String>))

    /**
     * Set from outside by ReceiveDocumentEventHandler.setPickedFile; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickedFile: AttachPickedFile

    private val _uploadSignal: MutableLiveData<Event<DocumentInnerActionSignal>> = MutableLiveData()
    val uploadSignal: LiveData<Event<DocumentInnerActionSignal>> get() = _uploadSignal

    private val _errorEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorEvent: LiveData<Event<Unit>> get() = _errorEvent

    val uploadResult: LiveData<ContentState> = MutableLiveData(ContentState.LOADING)

    /**
     * viewModelScope runs on the main dispatcher, so the collector can assign LiveData values
     * directly. On success with name "scan" and ext "pdf", the signal carries "scan.pdf"; a null
     * name gives ".pdf".
     */
    internal fun uploadFileToCurrentDir(file: File, name: String, type: MedDocsFileType) {
        uploadFileUseCase(
            UploadFilePayload(
                fileToUpload = file,
                name = name,
                ext = file.extension,
                // A received document goes to the root directory, with no appointment.
                directoryId = "",
                appointmentId = null,
                isReceipt = null,
            )
        ).onStart { uploadingFlow.emit(true) }.onEach { result ->
            result.onSuccess { file ->
                _uploadSignal.value =
                    Event(
                        DocumentInnerActionSignal.UploadFileSignal(
                            "${file.name ?: ""}.${
                                file.ext
                            }"
                        )
                    )
                // Logged only on success, after the signal, and always with afterShareButton set
                // to true.
                analyticsLogger.logEvent(MyDocsAnalytics.addFileSave(type, afterShareButton = true))
            }
            // Checked separately from onSuccess. A failed result posts a fresh Unit event, which
            // the toast handler treats as an error because its content is non-null.
            if (result.isFailure) {
                _errorEvent.value = Event(Unit)
            }
        }.onCompletion { uploadingFlow.emit(false) }.launchIn(viewModelScope)
    }
}
