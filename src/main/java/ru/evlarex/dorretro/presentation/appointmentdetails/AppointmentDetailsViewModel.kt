/*
 * Backs the appointment details screen by loading an appointment together with points info and
 * first-appointment banner data. It exposes the results as LiveData, sends one-off screen events
 * through the delegated event host, and logs booking card analytics. fetchData combines the three
 * flows and writes appointmentDetails, documents, pointsData and contentState. detailsState and
 * documentsState are mediators recomputed from those fields. The click handlers read the
 * appointment back from appointmentDetails, so they do nothing until a load has emitted. Deleting
 * a file marks it deleted in the list at once, and onBackPressed may then broadcast update events
 * to other screens.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.SignUpAgainAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.GetAppointmentDetailedUseCase
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.appointments.PostAppointmentInaccuracyUseCase
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentAttachAnalyticsParams
import ru.evlarex.domain.appointments.model.AttachDocType
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.doc.DeleteFileAction
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.dorretro.presentation.appointment.attach.DocumentResult
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentParams
import ru.evlarex.dorretro.presentation.appointmentdetails.model.AppointmentDetailsData
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class AppointmentDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appointmentId: Int,
    private val repeatBookingSource: AnalyticsRepeatBookingSource?,
    private val canScrollToInformer: Boolean,
    private val getAppointmentDetailedUseCase: GetAppointmentDetailedUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val getPointsUseCase: GetPointsUseCase,
    internal val deleteFileAction: DeleteFileAction,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val postAppointmentInaccuracyUseCase: PostAppointmentInaccuracyUseCase
) : ViewModel(), UiEventHost<AppointmentDetailsEvent> by UiEventHostImpl() {

    /**
     * Written on every combined emission in fetchData; getCurrentAppointment reads the appointment
     * from here, so it returns null until the first emission arrives.
     */
    val appointmentDetails = MutableLiveData<AppointmentDetailsData>()
    /**
     * Holds only the Document.File entries of the appointment. Deletion flips isDeleted on an
     * entry here, and documentsState hides those entries.
     */
    val documents = MutableLiveData<List<Document.File>>()
    /**
     * Compose state rather than LiveData; AppointmentDetailsViewModelSendInaccuracyClosure sets it
     * to true when invoked.
     */
    val isInaccuracySent = mutableStateOf(false)
    /**
     * The running combined load; fetchData cancels it before starting another, so only one load
     * writes the fields at a time.
     */
    var fetchJob: Job? = null
    val contentState = MutableLiveData(ContentState.LOADING)
    /**
     * Starts true and is only ever set to false on a combined emission; later fetches do not set
     * it back to true.
     */
    val isLoading = MutableLiveData(true)

    /** Данные для определения, находится ли запись в активном периоде и участвует ли уже пользователь в акции */
    val pointsData = MutableLiveData<FirstAppointmentPointsData>()

    init {
        // fromRefresh is false here, which is the only case that allows the one-time scroll to the
        // informer.
        fetchData(fromRefresh = false)
    }

    fun sendAppEventsUpdate() {
        // The two update events are created only when deleteFileAction.isRunning() returns true;
        // otherwise nothing is sent.
        val isSuccessDeletion = deleteFileAction.isRunning()
        if (isSuccessDeletion) {
            createAppEventsUseCase.createEvents(
                AppEvent.AppointmentsTabUpdate,
                AppEvent.AppointmentsUpdate,
            )
        }
    }

    fun buildAttachParams(
        appointment: Appointment,
        docType: AttachDocType?
    ): AppointmentAttachAnalyticsParams {
        // isNearest is true only when the screen was opened with the NEAREST_BOOKING source; a
        // null source gives false.
        return AppointmentAttachAnalyticsParams.buildParams(
            appointment = appointment,
            activeScreen = ActiveScreenType.BOOKING_CARD,
            isNearest = (repeatBookingSource == AnalyticsRepeatBookingSource.NEAREST_BOOKING),
            attachDocType = docType
        )
    }

    fun createAttachDocumentParams(appointment: Appointment): AttachDocumentParams {
        // Before pointsData has loaded, both promotion flags are false, because each null-safe
        // check is compared with true.
        return AttachDocumentParams(
            isAppointmentCreatedDuringPromotion = pointsData.value?.isWithinActivePeriod(appointment) == true,
            isAppOrCallSign = appointment.isAppSign || appointment.isCallSign,
            isUserParticipatedInPromotion = pointsData.value?.isAlreadyParticipated == true
        )
    }

    fun deleteFile(file: Document.File) {
        deleteFileAction.start(
            item = file,
            onSuccess = AppointmentDetailsObserver(1, this)
        )
        // The list entry is marked deleted right after the deletion starts, without waiting for
        // its result, so documentsState drops the row at once.
        updateDocumentInList(file, isDeleted = true)

        // Without a loaded appointment the deletion still runs, but no analytics event is logged.
        val appointment = getCurrentAppointment() ?: return
        val params = buildAttachParams(
            appointment = appointment,
            docType = null
        )
        analyticsLogger.logEvent(
            BookingCardAnalytics(
                mapOf(
                    "eventaction" to "delete_document",
                    "eventlabel" to params.appointmentId.positiveOrNull(),
                    "doctor_id" to params.doctorId.positiveOrNull(),
                    "clinic_id" to params.clinicId.positiveOrNull(),
                    "booking_id" to params.appointmentId.positiveOrNull(),
                    "is_nearest" to params.isNearest,
                    "active_screen" to params.activeScreen?.value,
                    "booking_type" to params.appointmentType?.value,
                    "recommendation_counter" to (params.totalRecommendations ?: 0),
                    "with_prepare_info" to params.hasPrepareInfo,
                    "with_location_info" to params.hasAddressComment,
                )
            )
        )
    }

    /**
     * combine emits once all three flows have emitted, and again whenever any one of them emits,
     * so the fields and the "open" event are updated per emission, not once per call. The first
     * failure in any flow reaches catch, which emits an Error event and sets ERROR; the combined
     * flow then ends, and only a new fetchData call loads again.
     */
    fun fetchData(fromRefresh: Boolean) {
        // Cancelling first keeps an older load from overwriting the values of a newer one.
        fetchJob?.cancel()
        fetchJob = combine(
            getAppointmentDetailedUseCase(appointmentId).mapResultOrThrow(),
            getPointsUseCase(Unit).takeMappedFlow(),
            getFirstAppointmentBannerUseCase(Unit).mapResultOrThrow(),
        ) { appointment, pointsInfo, pointsData ->
            isLoading.value = false
            // contentState is set before documents, so documentsState first reuses the previous
            // list and only then receives the new one.
            contentState.value = ContentState.CONTENT

            appointmentDetails.value = AppointmentDetailsData(appointment, pointsInfo)
            documents.value = appointment.files.filterIsInstance<Document.File>()
            this.pointsData.value = pointsData

            analyticsLogger.logEvent(
                BookingCardAnalytics(
                    mapOf(
                        "eventaction" to "open",
                        "doctor_id" to appointment.doctor?.id.positiveOrNull(),
                        "clinic_id" to appointment.clinic?.clinicId.positiveOrNull(),
                        "booking_id" to appointmentId.positiveOrNull(),
                        "recommendation_counter" to (appointment.patient?.recommendations?.size ?: 0),
                        "with_prepare_info" to !appointment.service?.prepareInfo.isNullOrBlank(),
                        "with_location_info" to !appointment.clinic?.addressComment.isNullOrBlank(),
                    )
                )
            )

            // The key written below stays in savedStateHandle, so the scroll happens at most once
            // for that saved state; a refresh with fromRefresh true or a later emission does not
            // scroll again.
            if (!fromRefresh && canScrollToInformer && !savedStateHandle.contains(KEY_SCROLL_TO_INFORMER)) {
                emit(AppointmentDetailsEvent.ScrollToInformer)
                savedStateHandle[KEY_SCROLL_TO_INFORMER] = true
            }
        }
            .onStart { contentState.value = ContentState.LOADING }
            .catch {
                Timber.d(it)
                emit(AppointmentDetailsEvent.Error(it))
                contentState.value = ContentState.ERROR
            }
            .launchIn(viewModelScope)
    }

    fun getCurrentAppointment(): Appointment? {
        return appointmentDetails.value?.appointment
    }

    fun sendSignUpAgainAnalytics() {
        val isNearest = repeatBookingSource == AnalyticsRepeatBookingSource.NEAREST_BOOKING
        val appointment = getCurrentAppointment()
        // The appointment may still be null here and is passed on as it is.
        val event = SignUpAgainAnalytics.fromAppointmentParams(
            param = AnalyticsAppointmentParams(
                appointment = appointment,
                activeScreen = ActiveScreenType.BOOKING_CARD
            ),
            isNearest = isNearest
        )
        analyticsLogger.logEvent(event)
    }

    private fun updateDocumentInList(file: Document.File, isDeleted: Boolean) {
        // Works on a copy of the list and publishes it only when an entry with the same id exists;
        // a null list or an unknown id changes nothing. The entry is replaced by a copy of the
        // passed file. For example, ids [3, 7, 9] with file 7 give [3, 7 (isDeleted = true), 9].
        val docs = documents.value?.toMutableList() ?: mutableListOf()
        docs.firstOrNull { it.id == file.id }
            ?.let {
                val updatedFile = file.copy(isDeleted = isDeleted)
                docs[docs.indexOf(it)] = updatedFile
                documents.value = docs
            }
    }

    /** The screen's event host under the name the fragment reads it by. */
    val eventHost: UiEventHost<AppointmentDetailsEvent>
        get() = this

    /** Loading, error or the detail rows of the loaded appointment. */
    val detailsState: LiveData<AppointmentDetailsState> = MediatorLiveData<AppointmentDetailsState>().apply {
        val update = {
            value = when (contentState.value) {
                ContentState.ERROR -> AppointmentDetailsState.Error
                ContentState.CONTENT -> appointmentDetails.value
                    ?.let { AppointmentDetailsState.Success(AppointmentDetailsItem.fromAppointment(it.appointment)) }
                    ?: AppointmentDetailsState.Loading
                else -> AppointmentDetailsState.Loading
            }
        }
        // A change in either source recomputes the state from the current values of both.
        addSource(contentState) { update() }
        addSource(appointmentDetails) { update() }
    }

    /** The appointment's files; idle until the details have loaded. */
    val documentsState: LiveData<DocumentsState> = MediatorLiveData<DocumentsState>(DocumentsState.Idle).apply {
        addSource(contentState) { state ->
            when (state) {
                ContentState.LOADING -> value = DocumentsState.Loading
                ContentState.ERROR -> value = DocumentsState.Error
                else -> documents.value?.let { value = DocumentsState.Success(it.filter { file -> !file.isDeleted }) }
            }
        }
        // Every new documents list becomes Success, even while contentState is LOADING, with
        // deleted files left out. For example, three files with one marked deleted give Success
        // with two.
        addSource(documents) { files -> value = DocumentsState.Success(files.filter { !it.isDeleted }) }
    }

    fun logBookingCardEvent(event: BookingCardAnalytics) {
        analyticsLogger.logEvent(event)
    }

    /**
     * A file row opens the file; the attach row (no file) opens the attach sheet for the current
     * appointment.
     */
    fun handleAttachmentClick(file: Document.File?, position: Int) {
        if (file != null) {
            // A file without a directory id gets its orEmpty() value.
            emit(AppointmentDetailsEvent.OpenFile(file to file.directoryId.orEmpty()))
            return
        }
        val appointment = getCurrentAppointment() ?: return
        val params = buildAttachParams(appointment, null)
        // The start event is logged before the id check, so an appointment with a null id still
        // logs it but opens no sheet.
        analyticsLogger.logEvent(BookingCardAnalytics.attachDocumentStart(params))
        if (appointment.id == null) return
        // Points are offered only when the promotion applies to this appointment and the user
        // does not take part yet.
        val points = pointsData.value
        val showPoints = points != null && (appointment.isAppSign || appointment.isCallSign) &&
            points.isWithinActivePeriod(appointment) && !points.isAlreadyParticipated
        emit(AppointmentDetailsEvent.ShowAttachSheet(appointment, showPoints))
    }

    fun handleDocumentDeletion(file: Document.File) {
        deleteFile(file)
    }

    fun onRecommendationClick(recommendation: ServiceRecommendation) {
        emit(AppointmentDetailsEvent.OpenRecommendation(recommendation))
    }

    /** An attached document reloads the appointment with its files. */
    fun fetchDocuments(result: DocumentResult?) {
        if (result != null) {
            // fromRefresh true keeps this reload from scrolling to the informer again.
            fetchData(fromRefresh = true)
            emit(AppointmentDetailsEvent.ShowMessage(R.string.appointment_details_document_uploaded))
        }
    }

    /** Leaving the screen tells the appointment lists to reload if a file was deleted here. */
    fun onBackPressed() {
        sendAppEventsUpdate()
        emit(AppointmentDetailsEvent.Close)
    }

    fun onTimerClick() {
        // Like the other click handlers, this does nothing until an appointment has loaded.
        getCurrentAppointment()?.let { emit(AppointmentDetailsEvent.Postpone(it)) }
    }

    fun onRouteClick() {
        // Needs both a loaded appointment and its clinic; if either is missing, no event is sent.
        getCurrentAppointment()?.clinic?.let { emit(AppointmentDetailsEvent.OpenRoute(it)) }
    }

    fun onRelativeClick() {
        getCurrentAppointment()?.clinic?.let { emit(AppointmentDetailsEvent.OpenClinicMap(it)) }
    }

    /**
     * Booking again starts directly when only the doctor can be booked again; otherwise the
     * sign-up sheet offers the options.
     */
    fun onSignUpClick() {
        val appointment = getCurrentAppointment() ?: return
        // repeatDoctorSign true with repeatClinicSign false gives BookAgain; any other pair, such
        // as both true, shows the sheet with the screen's booking source.
        if (appointment.repeatDoctorSign && !appointment.repeatClinicSign) {
            emit(AppointmentDetailsEvent.BookAgain(appointment))
        } else {
            emit(AppointmentDetailsEvent.ShowSignUpSheet(appointment, repeatBookingSource))
        }
    }

    companion object {

        /**
         * Only the presence of this key in savedStateHandle is checked; the stored true is never
         * read back.
         */
        private const val KEY_SCROLL_TO_INFORMER = "KEY_SCROLL_TO_INFORMER"
    }
}
