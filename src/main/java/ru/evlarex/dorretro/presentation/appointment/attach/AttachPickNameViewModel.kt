package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams
import ru.evlarex.domain.doc.GenerateFileNameUseCase
import ru.evlarex.domain.doc.UploadFileUseCase
import ru.evlarex.domain.doc.model.GenerateFileNamePayload
import ru.evlarex.domain.doc.model.UploadFilePayload
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper
import timber.log.Timber

/**
 * Screen state for naming and uploading a picked attachment. appointmentId and isReceipt are
 * passed unchanged to both name generation and upload, so the suggested name and the stored file
 * belong to one appointment and kind.
 */
internal class AttachPickNameViewModel(
    val selectedFile: AttachPickedFile,
    private val appointmentId: Int,
    private val attachAnalytics: AppointmentAttachAnalyticsParams?,
    private val isReceipt: Boolean,
    attachParams: AttachDocumentParams?,
    application: Application,
    validators: ValidatorWrapper,
    private val uploadFileUseCase: UploadFileUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val generateFileNameUseCase: GenerateFileNameUseCase,
) : AndroidViewModel(application) {
    /**
     * Derived from the promotion flag of the params, not from the pick source. Null params give
     * false.
     */
    val isFromCamera: Boolean = attachParams?.isAppointmentCreatedDuringPromotion ?: false
    /**
     * Null params leave the name editable.
     */
    val isNameLocked: Boolean = attachParams?.isUserParticipatedInPromotion ?: false
    val isLoading = MutableLiveData<Boolean>(false)
    val fileNameState = TextFieldState(validators)
    val signal = MutableLiveData<Event<DocumentInnerActionSignal>>()
    val errorEvent = MutableLiveData<Event<Unit>>()
    val contentState = MutableLiveData<ContentState>(ContentState.LOADING)
    /**
     * The suggested name is requested once per view model. A failure only switches to ERROR and is
     * not retried here.
     */
    init {
        generateFileNameUseCase(GenerateFileNamePayload(appointmentId, isReceipt))
            .onStart {
                // Resets to LOADING on every collection start, even though the initial value is
                // already LOADING.
                contentState.value = ContentState.LOADING
            }
            .onEach { result ->
                result.fold(
                    onSuccess = {
                        fileNameState.setText(it)
                        contentState.value = ContentState.CONTENT
                    },
                    onFailure = {
                        Timber.d(it)
                        contentState.value = ContentState.ERROR
                    },
                )
            }.launchIn(viewModelScope)
    }
    /**
     * The folderName argument goes into the payload's name field, while directoryId is always
     * empty. Callers pass a folder id here.
     */
    internal fun uploadFileToCurrentDir(file: File, folderName: String) {
        viewModelScope.launch {
            // Cleared on both success and failure, so the progress indicator cannot stick after
            // one result.
            isLoading.value = true
            val extension = file.extension
            val payload = UploadFilePayload(
                fileToUpload = file,
                name = folderName,
                ext = extension,
                directoryId = "",
                appointmentId = appointmentId,
                isReceipt = isReceipt,
            )
            // Every emitted result is handled, so a flow that emits several times sends several
            // signals and analytics events.
            uploadFileUseCase(payload).collect { result ->
                result.fold(
                    onSuccess = { response ->
                        isLoading.value = false
                        val savedFileName = StringBuilder().apply {
                            // A null name still yields a leading dot, for example ".pdf". A name
                            // "scan" with extension "jpg" gives "scan.jpg".
                            append(
                                response.name ?: "",
                            ).append(".")
                                .append(response.ext)
                        }.toString()
                        signal.value = Event(
                            DocumentInnerActionSignal.UploadFileSignal(savedFileName)
                        )
                        attachAnalytics?.let {
                            // Logged only when attachAnalytics is present and only after a
                            // successful upload. positiveOrNull is applied to every id, and a
                            // missing recommendation count is logged as 0.
                            analyticsLogger.logEvent(
                                BookingCardAnalytics(
                                    mapOf(
                                        "eventaction" to "add_document_submit",
                                        "eventlabel" to it.appointmentId.positiveOrNull(),
                                        "doctor_id" to it.doctorId.positiveOrNull(),
                                        "clinic_id" to it.clinicId.positiveOrNull(),
                                        "booking_id" to it.appointmentId.positiveOrNull(),
                                        "is_nearest" to it.isNearest,
                                        "active_screen" to it.activeScreen?.value,
                                        "add_type" to it.attachDocType?.value,
                                        "booking_type" to it.appointmentType?.value,
                                        "recommendation_counter" to (it.totalRecommendations ?: 0),
                                        "with_prepare_info" to it.hasPrepareInfo,
                                        "with_location_info" to it.hasAddressComment,
                                    )
                                )
                            )
                        }
                    }, onFailure = {
                        errorEvent.value = Event(Unit)
                        isLoading.value = false
                    }
                )
            }
        }
    }
}
